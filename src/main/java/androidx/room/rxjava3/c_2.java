/*
 * Acts as one adapter for many unrelated listener interfaces. Each constructor stores a target in
 * b and a distinct tag in a. Each listener method casts b to the type it expects and forwards its
 * arguments to a static handler. Methods shared by several targets switch on a; the rest ignore a,
 * so an instance fits only the callback that matches its constructor.
 */
package androidx.room.rxjava3;

import android.database.Cursor;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lib.core.binding.BindingSwipeRefreshLayoutKt;
import com.lib.core.extensions.CursorExtensionsKt;
import com.lib.core.helper.DeviceInfoUtils;
import com.lib.core.utils.ToastUtil;
import com.lib.core.widgets.x5web.X5WebView;
import com.module.base.helper.GuideHomeHelper;
import com.module.game.page.cpa.GameCpaFragment;
import com.module.main.MainActivity;
import com.module.user.page.MyFragment;
import com.module.user.page.message.MessageFragment;
import com.module.user.vm.AboutOursVM;
import com.module.web.page.WebFragment;
import com.module.web.page.X5WebActivity;
import com.alromex.ppyw.ui.main.user.view.IncomeDetailsActivity;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.zhpan.bannerview.BannerViewPager;

import f9.l_2;

import g9.j_2;

import w7.h_2;

public final class c_2 implements z7.c_2, SwipeRefreshLayout.OnRefreshListener, OnGetOaidListener, DownloadListener,
        com.binioter.guideview.GuideBuilder.OnTargetClickListener, com.google.android.material.tabs.c_2.b_2, OnItemClickListener,
        BannerViewPager.OnPageClickListener, z7.b_2, SwipeRefreshLayout.OnChildScrollUpCallback
{
    // selects which wrapped callback this instance stands for
    public final int a;
    public final Object b;

    /**
     * Used with the AboutOursVM tag (10). The value is cast to Throwable and not used otherwise;
     * the loading flag is set to false and a fixed message is shown as a toast.
     */
    @Override
    public final void accept(final Object value) {
        final AboutOursVM aboutOursVM = (AboutOursVM)b;
        final Throwable t = (Throwable)value;
        j_2.e(aboutOursVM, "this$0");
        aboutOursVM.loadingState.setValue(false);
        ToastUtil.showToast("\u6e05\u7406\u5b8c\u6210");
    }

    /**
     * Tag 6 configures a GameCpaFragment tab. Any other tag goes to IncomeDetailsActivity, which
     * the tag 13 constructor stores.
     */
    @Override
    public final void b(final TabLayout.g_2 tab, final int position) {
        switch (a) {
            default:
                IncomeDetailsActivity.configureTab((IncomeDetailsActivity)b, tab, position);
                break;
            case 6:
                GameCpaFragment.configureTab((GameCpaFragment)b, tab, position);
                break;
        }
    }

    @Override
    public final void onPageClick(final View view, final int position) {
        MyFragment.bannerItemClick((MyFragment)b, view, position);
    }

    /**
     * Used with the X5WebActivity tag (12). A true result tells SwipeRefreshLayout that the child
     * can still scroll up, so no refresh starts.
     */
    @Override
    public final boolean canChildScrollUp(final SwipeRefreshLayout swipeRefreshLayout, final View view) {
        return X5WebActivity.canChildScrollUp((X5WebActivity)b, swipeRefreshLayout, view);
    }

    /**
     * Used with the String tag (5); the stored string is passed on when the guide target is
     * clicked.
     */
    @Override
    public final void onTargetClick() {
        GuideHomeHelper.navigateRedHoverBtn((String)b);
    }

    /**
     * Tag 0 ignores the input and returns the stored h_2. Any other tag, which the Cursor tag 2
     * reaches, casts the input to Integer and returns the result of moveCursorTo; an input of 3
     * passes 3 as the target position.
     */
    @Override
    public final Object apply(final Object input) {
        switch (a) {
            case 0:
                return (h_2)b;
            default:
                return CursorExtensionsKt.moveCursorTo((Cursor)b, (Integer)input);
        }
    }

    /**
     * Used with the WebView tag (4). Every download request is forwarded with all its parameters
     * to X5WebView.openInBrowser.
     */
    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        X5WebView.openInBrowser((WebView)b, url, userAgent, contentDisposition, mimetype, contentLength);
    }

    /**
     * Used with the l_2 tag (3). The received OAID goes to DeviceInfoUtils along with the stored
     * callback.
     */
    @Override
    public final void onGetOaid(final String oaid) {
        DeviceInfoUtils.invokeUmOaidCallback((l_2)b, oaid);
    }

    /**
     * Tag 7 routes item clicks to MainActivity. Any other tag goes to MessageFragment, which the
     * tag 9 constructor stores.
     */
    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        switch (a) {
            default:
                MessageFragment.handleItemClick((MessageFragment)b, baseQuickAdapter, view, position);
                break;
            case 7:
                MainActivity.tabClickAction((MainActivity)b, baseQuickAdapter, view, position);
                break;
        }
    }

    /**
     * Tag 1 runs the stored refresh action. Any other tag goes to WebFragment, which the tag 11
     * constructor stores.
     */
    @Override
    public final void onRefresh() {
        switch (a) {
            default:
                WebFragment.onRefreshRequested((WebFragment)b);
                break;
            case 1:
                BindingSwipeRefreshLayoutKt.runRefreshAction((f9.a_2)b);
                break;
        }
    }

    /**
     * Each tag from 0 to 13 is used by exactly one constructor, so a alone tells which type b
     * holds.
     */
    public c_2(final Cursor cursor) {
        a = 2;
        b = cursor;
    }

    public c_2(final f9.a_2 action) {
        a = 1;
        b = action;
    }

    public c_2(final h_2 value) {
        a = 0;
        b = value;
    }

    public c_2(final WebView webView) {
        a = 4;
        b = webView;
    }

    public c_2(final X5WebActivity x5WebActivity) {
        a = 12;
        b = x5WebActivity;
    }

    public c_2(final l_2 callback) {
        a = 3;
        b = callback;
    }

    public c_2(final AboutOursVM viewModel) {
        a = 10;
        b = viewModel;
    }

    public c_2(final GameCpaFragment gameCpaFragment) {
        a = 6;
        b = gameCpaFragment;
    }

    public c_2(final IncomeDetailsActivity incomeDetailsActivity) {
        a = 13;
        b = incomeDetailsActivity;
    }

    public c_2(final MainActivity mainActivity) {
        a = 7;
        b = mainActivity;
    }

    public c_2(final MessageFragment messageFragment) {
        a = 9;
        b = messageFragment;
    }

    public c_2(final MyFragment myFragment) {
        a = 8;
        b = myFragment;
    }

    public c_2(final String value) {
        a = 5;
        b = value;
    }

    public c_2(final WebFragment webFragment) {
        a = 11;
        b = webFragment;
    }
}
