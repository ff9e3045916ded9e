/*
 * Works like c_2 for a second set of callbacks. Each constructor stores a target in b and a
 * distinct tag in a. Most listener methods cast b and forward their arguments to a static handler
 * on the target's class. Methods switch on a only where several targets share an interface. Item
 * clicks for the notice dialog and the rank adapter are handled inline by opening a game detail
 * page.
 */
package androidx.room.rxjava3;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lib.core.helper.DeviceInfoUtils;
import com.lib.core.msa.AppIdsUpdater;
import com.lib.core.msa.DeviceInfo;
import com.lib.core.utils.ToastUtil;
import com.lib.model.game.GameNoticeBean;
import com.lib.model.game.RankingAvg;
import com.module.base.arouter.PageUtils;
import com.module.base.permissions.PermissionScene;
import com.module.base.permissions.PermissionsHelper;
import com.module.game.adapter.GameRankAvgAdapter;
import com.module.game.dialog.OnlineNoticeDialog;
import com.module.game.page.cpa.GameCpaListFragment;
import com.module.game.page.cpl.GameCplFragment;
import com.module.game.page.game.GameFragment;
import com.module.game.page.search.GameSearchActivity;
import com.module.user.page.MyFragment;
import com.module.user.page.message.MessageActivity;
import com.module.user.page.rank.MyRankListActivity;
import com.module.user.vm.AboutOursVM;
import com.module.web.page.WebActivity;
import com.module.web.page.WebFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import f9.l_2;

import g9.j_2;

import java.util.List;
import java.util.concurrent.Callable;

import w7.h_2;

public final class d_2 implements z7.c_2, AppIdsUpdater, c5.b_2, OnItemClickListener, TagFlowLayout.OnTagClickListener,
        com.google.android.material.tabs.c_2.b_2, z7.b_2, SwipeRefreshLayout.OnChildScrollUpCallback
{
    // selects which wrapped callback this instance stands for
    public final int a;
    /**
     * Every method casts this without a type check, so it must match the callback the instance is
     * registered for.
     */
    public final Object b;

    /**
     * Used with the AboutOursVM tag (14). The Boolean value is not used; the loading view is
     * hidden and a fixed message is shown as a toast.
     */
    @Override
    public final void accept(final Object value) {
        final AboutOursVM aboutOursVM = (AboutOursVM)b;
        final Boolean result = (Boolean)value;
        j_2.e(aboutOursVM, "this$0");
        aboutOursVM.hideLoading();
        ToastUtil.showToast("\u6e05\u7406\u5b8c\u6210");
    }

    /**
     * Used with the GameSearchActivity tag (10). The handler's boolean goes back to TagFlowLayout
     * as the click result.
     */
    @Override
    public final boolean onTagClick(final View view, final int position, final com.zhy.view.flowlayout.FlowLayout parent) {
        return GameSearchActivity.onSearchHistoryClick((GameSearchActivity)b, view, position, parent);
    }

    /**
     * Tag 16 asks WebFragment; any other tag asks WebActivity, which the tag 15 constructor
     * stores. A true result keeps SwipeRefreshLayout from starting a refresh.
     */
    @Override
    public final boolean canChildScrollUp(final SwipeRefreshLayout swipeRefreshLayout, final View view) {
        switch (a) {
            default:
                return WebActivity.isScrollUpBlocked((WebActivity)b, swipeRefreshLayout, view);
            case 16:
                return WebFragment.canScrollUpCheck((WebFragment)b, swipeRefreshLayout, view);
        }
    }

    /**
     * Ignores the input and returns the stored h_2, as set by the tag 1 constructor.
     */
    @Override
    public final Object apply(final Object input) {
        return (h_2)b;
    }

    /**
     * Used with the MessageActivity tag (12) to configure the tab at each position.
     */
    @Override
    public final void b(final TabLayout.g_2 tab, final int position) {
        MessageActivity.configureTab((MessageActivity)b, tab, position);
    }

    /**
     * Tag 3 holds a String and shows the activity rationale. Any other tag, such as
     * PermissionScene tag 4, shows the fragment rationale. The callback, list and flag are passed
     * on unchanged.
     */
    public final void c(final f5.c_2 callback, final List list, final boolean flag) {
        switch (a) {
            default:
                PermissionsHelper.showFragmentRationale((PermissionScene)b, callback, list, flag);
                break;
            case 3:
                PermissionsHelper.showActivityRationale((String)b, callback, list, flag);
                break;
        }
    }

    /**
     * Used with the l_2 tag (2). The DeviceInfo received here goes to DeviceInfoUtils with the
     * stored callback.
     */
    @Override
    public final void onIdsValid(final DeviceInfo deviceInfo) {
        DeviceInfoUtils.invokeCnOaidCallback((l_2)b, deviceInfo);
    }

    /**
     * Tags 11, 9, 8 and 7 forward to MyFragment, GameFragment, GameCplFragment and
     * GameCpaListFragment. Tags 6 and 5 are handled inline. Any other tag goes to
     * MyRankListActivity, which the tag 13 constructor stores.
     */
    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        switch (a) {
            default:
                MyRankListActivity.onRankItemClick((MyRankListActivity)b, baseQuickAdapter, view, position);
                break;
            case 11:
                MyFragment.settingItemClick((MyFragment)b, baseQuickAdapter, view, position);
                break;
            case 9:
                GameFragment.onTabItemClicked((GameFragment)b, baseQuickAdapter, view, position);
                break;
            case 8:
                GameCplFragment.onTabClicked((GameCplFragment)b, baseQuickAdapter, view, position);
                break;
            case 7:
                GameCpaListFragment.onItemClick((GameCpaListFragment)b, baseQuickAdapter, view, position);
                break;
            case 6:
                j_2.e((OnlineNoticeDialog)b, "this$0");
                j_2.e(baseQuickAdapter, "adapter");
                j_2.e(view, "view");
                // Looks up the clicked item by position in the dialog's adapter. A null item does
                // nothing. Otherwise its adid is turned into a string, so an adid of 42 is passed
                // as "42", and a game detail page opens.
                final GameNoticeBean gameNoticeBean = (GameNoticeBean)((OnlineNoticeDialog)b).getAdapter().getItemOrNull(position);
                if (gameNoticeBean != null) {
                    PageUtils.INSTANCE.gameDetail(String.valueOf(gameNoticeBean.getAdid()));
                    break;
                }
                break;
            case 5:
                j_2.e((GameRankAvgAdapter)b, "$gameRankAvgAdapter");
                j_2.e(baseQuickAdapter, "adapter");
                j_2.e(view, "view");
                // Same lookup and navigation as tag 6, but on the stored GameRankAvgAdapter rather
                // than a dialog's adapter.
                final RankingAvg rankingAvg = (RankingAvg)((GameRankAvgAdapter)b).getItemOrNull(position);
                if (rankingAvg != null) {
                    PageUtils.INSTANCE.gameDetail(String.valueOf(rankingAvg.getAdid()));
                    break;
                }
                break;
        }
    }

    /**
     * Each tag from 0 to 16 is used by exactly one constructor, so a alone identifies the type
     * stored in b.
     */
    public d_2(final Callable callable) {
        a = 0;
        b = callable;
    }

    public d_2(final GameFragment gameFragment) {
        a = 9;
        b = gameFragment;
    }

    public d_2(final GameRankAvgAdapter gameRankAvgAdapter) {
        a = 5;
        b = gameRankAvgAdapter;
    }

    public d_2(final GameSearchActivity gameSearchActivity) {
        a = 10;
        b = gameSearchActivity;
    }

    public d_2(final MessageActivity messageActivity) {
        a = 12;
        b = messageActivity;
    }

    public d_2(final MyRankListActivity myRankListActivity) {
        a = 13;
        b = myRankListActivity;
    }

    public d_2(final OnlineNoticeDialog onlineNoticeDialog) {
        a = 6;
        b = onlineNoticeDialog;
    }

    public d_2(final h_2 value) {
        a = 1;
        b = value;
    }

    public d_2(final AboutOursVM viewModel) {
        a = 14;
        b = viewModel;
    }

    public d_2(final GameCpaListFragment gameCpaListFragment) {
        a = 7;
        b = gameCpaListFragment;
    }

    public d_2(final PermissionScene permissionScene) {
        a = 4;
        b = permissionScene;
    }

    public d_2(final String value) {
        a = 3;
        b = value;
    }

    public d_2(final WebFragment webFragment) {
        a = 16;
        b = webFragment;
    }

    public d_2(final l_2 callback) {
        a = 2;
        b = callback;
    }

    public d_2(final MyFragment myFragment) {
        a = 11;
        b = myFragment;
    }

    public d_2(final WebActivity webActivity) {
        a = 15;
        b = webActivity;
    }

    public d_2(final GameCplFragment gameCplFragment) {
        a = 8;
        b = gameCplFragment;
    }
}
