/*
 * Serves as both a list-item click listener and an H5 pay-result callback. The constructor that is
 * used sets the mode and fills two untyped fields, source and target, which the later casts rely
 * on. Mode 0 forwards the tapped game item to the home adapter's listener, and mode 1 delegates to
 * BenefitDialogActivity.onBenefitItemClick. Modes 2 and 3 handle a pay result by posting a
 * DispatchRunnable with the return URL through the activity's runOnUiThread, for the platform
 * WebView and for the com.tencent.smtt.sdk WebView respectively. onItemClick fits only instances
 * from the first two constructors and onPayResult only the last two; otherwise the casts throw
 * ClassCastException.
 */
package app.game.home;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lib.model.game.GameItem;
import com.module.base.third.xi9y.DispatchRunnable;
import com.module.game.adapter.GameBenefitAdapter;
import com.module.game.adapter.GameGameAdapter;
import com.module.game.adapter.GameHomeAdapter;
import com.module.game.page.cpl.BenefitDialogActivity;
import com.module.web.page.WebActivity;
import com.module.web.page.X5WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GameClickListener implements OnItemClickListener, H5PayCallback {

    // Selects which of the captured callbacks runs
    public final int mode;
    /**
     * The pairing of source and target types is fixed by the constructor that set the mode.
     */
    public final Object source;
    public final Object target;

    public GameClickListener(GameBenefitAdapter gameBenefitAdapter, BenefitDialogActivity benefitDialogActivity) {
        this.mode = 1;
        this.source = gameBenefitAdapter;
        this.target = benefitDialogActivity;
    }

    public GameClickListener(GameGameAdapter gameGameAdapter, GameHomeAdapter gameHomeAdapter) {
        this.mode = 0;
        this.source = gameGameAdapter;
        this.target = gameHomeAdapter;
    }

    public GameClickListener(WebActivity webActivity, WebView webView) {
        this.mode = 2;
        this.source = webActivity;
        this.target = webView;
    }

    public GameClickListener(X5WebActivity x5WebActivity, com.tencent.smtt.sdk.WebView webView) {
        this.mode = 3;
        this.source = x5WebActivity;
        this.target = webView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.mode) {
            case 0:
                GameGameAdapter gameGameAdapter = (GameGameAdapter) this.source;
                GameHomeAdapter gameHomeAdapter = (GameHomeAdapter) this.target;
                int classFlag = GameHomeAdapter.CLASS_FLAG;
                Intrinsics.checkNotNullParameter(gameGameAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(gameHomeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                // The item is looked up in the inner game adapter, not in the adapter passed to
                // this callback, and it is passed on even if it is null.
                GameItem gameItem = (GameItem) gameGameAdapter.getItemOrNull(position);
                GameHomeAdapter.HomeActionListener homeActionListener = gameHomeAdapter.listener;
                // If the home adapter has no listener set, the click is dropped without effect.
                if (homeActionListener != null) {
                    homeActionListener.onGameItemClicked(gameItem);
                    return;
                }
                return;
            // Covers mode 1, and any other mode that reaches onItemClick.
            default:
                BenefitDialogActivity.onBenefitItemClick((GameBenefitAdapter) this.source, (BenefitDialogActivity) this.target, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override
    public void onPayResult(H5PayResultModel h5PayResultModel) {
        switch (this.mode) {
            case 2:
                WebActivity webActivity = (WebActivity) this.source;
                WebView webView = (WebView) this.target;
                int classFlag = WebActivity.WebActivityConstants.CLASS_FLAG;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                String returnUrl = h5PayResultModel.getReturnUrl();
                // TextUtils.isEmpty treats null and an empty string alike, so nothing is
                // dispatched without a return URL.
                if (!TextUtils.isEmpty(returnUrl)) {
                    // WebView work must happen on the UI thread, so the view and URL are handed to
                    // a runnable posted through the activity; runOnUiThread runs it immediately if
                    // this is already the UI thread.
                    webActivity.getMActivity().runOnUiThread(new DispatchRunnable(webView, returnUrl));
                }
                return;
            // Covers mode 3, and any other mode that reaches onPayResult.
            default:
                X5WebActivity x5WebActivity = (X5WebActivity) this.source;
                com.tencent.smtt.sdk.WebView x5WebView = (com.tencent.smtt.sdk.WebView) this.target;
                Intrinsics.checkNotNullParameter(x5WebActivity, "this$0");
                String returnUrl2 = h5PayResultModel.getReturnUrl();
                if (!TextUtils.isEmpty(returnUrl2)) {
                    x5WebActivity.getMActivity().runOnUiThread(new DispatchRunnable(x5WebView, returnUrl2));
                }
                return;
        }
    }
}
