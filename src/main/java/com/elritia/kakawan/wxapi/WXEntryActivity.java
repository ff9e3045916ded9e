/*
 * Activity that receives WeChat sign-in, mini-program and share callbacks. Whenever an intent
 * arrives, in onCreate or onNewIntent, it hands the intent to the WeChat SDK with itself as
 * handler, which leads to onResp, and then it finishes at once. onResp turns sign-in and share
 * outcomes into WXAuthorMessage and WXShareMessage events on the default EventBus, so the screen
 * that began the request learns the result through its subscriber.
 */
package com.elritia.kakawan.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.model.R;
import com.module.base.message.WXAuthorMessage;
import com.module.base.message.WXShareMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.lib.core.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	/**
	 * Created in onCreate; onNewIntent reuses it, relying on onCreate having run first.
	 */
	private IWXAPI api = null;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		api = WXAPIFactory.createWXAPI(this, "");
		api.handleIntent(getIntent(), this);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
		// Finishes right after dispatching, since the screen exists only to receive the callback.
		finish();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the latest callback intent.
		setIntent(intent);
		api.handleIntent(intent, this);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
		finish();
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {
		Logger.log("");
		int result = resp.errCode;
		switch (resp.getType()) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				//登录回调
				WXAuthorMessage authorMessage = new WXAuthorMessage();
				// Starts as failure, so denial, cancellation, any other code, or ERR_OK without a
				// SendAuth.Resp all post a failed message with no code.
				authorMessage.setSuccess(false);
				switch (result) {
					case BaseResp.ErrCode.ERR_AUTH_DENIED:
						//拒绝授权
						Logger.log("");
						authorMessage.setSuccess(false);
						break;
					case BaseResp.ErrCode.ERR_OK:
						//发送成功
						if (resp instanceof SendAuth.Resp) {
							SendAuth.Resp sendResp = (SendAuth.Resp) resp;
							String code = sendResp.code;
							Logger.log("", code);
							authorMessage.setSuccess(true);
							authorMessage.setCode(code);
						}
						Logger.log("");
						break;
				}
				// Posted for every sign-in response, whatever its code.
				EventBus.getDefault().post(authorMessage);
				break;
			case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
				//小程序回调
				WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
				String extraData = launchMiniProgramResp.extMsg;
				String.format("", launchMiniProgramResp.openId, extraData, launchMiniProgramResp.errStr);
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
				//分享
				WXShareMessage shareMessage = new WXShareMessage();
				// Maps ERR_OK to 1, ERR_USER_CANCEL to 3, and denial or any other code to 2.
				if (result == BaseResp.ErrCode.ERR_OK) {
					//发送成功
					shareMessage.setType(1);
				} else if (result == BaseResp.ErrCode.ERR_AUTH_DENIED) {
					//拒绝授权
					shareMessage.setType(2);
				} else if (result == BaseResp.ErrCode.ERR_USER_CANCEL) {
					//发送取消
					shareMessage.setType(3);
				} else {
					//操作失败
					shareMessage.setType(2);
				}
				EventBus.getDefault().post(shareMessage);
				break;
		}
	}
}
