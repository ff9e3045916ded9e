/*
 * Receives WeChat Pay results. onCreate and onNewIntent pass the incoming intent to the WeChat
 * SDK, which reports back through onResp, and then close the activity. Only pay-type responses are
 * forwarded, as a WXPayMessage.
 */
package com.elritia.kakawan.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.model.R;
import com.module.base.message.WXPayMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	private IWXAPI api = null;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		api = WXAPIFactory.createWXAPI(this, "");
		api.handleIntent(getIntent(), this);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
		finish();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
		finish();
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type are ignored.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			WXPayMessage message = new WXPayMessage();
			// The raw SDK error code is passed through unchanged, so subscribers interpret it; for
			// example ERR_OK (0) means the payment succeeded.
			message.setType(resp.errCode);
			EventBus.getDefault().post(message);
		}
	}
}
