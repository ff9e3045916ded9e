/*
 * Abstract base that holds the home screen's views and its HomeVM variable. The constructor
 * receives each resolved view from a subclass and stores most of them as public final fields for
 * callers. The only bindable state is mViewModel, which subclasses set through setViewModel and
 * which getViewModel returns. Data flow and dirty tracking are left to subclasses.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager banner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    /**
     * CircleImageView draws the avatar clipped to a circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tabContainer;
    @NonNull
    public final com.lib.core.widgets.recycleview.MyRecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gameList;
    /**
     * Wraps the game list so a pull gesture can trigger a reload.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.lib.core.widgets.tablayout.MyTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView bannerIcon;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView levelView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.view.View divider;

    /**
     * Arguments are matched by position, and several neighbors share a type such as ImageView or
     * TextView, so a reordered call from a subclass still compiles but wires views to the wrong
     * fields.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.zhpan.bannerview.BannerViewPager banner
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.ImageView firstIcon
        , android.widget.ImageView bannerBg
        , android.widget.ImageView secondIcon
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , androidx.appcompat.widget.LinearLayoutCompat divider1
        , androidx.appcompat.widget.LinearLayoutCompat tabContainer
        , com.lib.core.widgets.recycleview.MyRecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView gameList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.lib.core.widgets.tablayout.MyTabLayout tabLayout
        , android.widget.TextView titleView
        , android.widget.ImageView bannerIcon
        , android.widget.ImageView searchIcon
        , android.widget.TextView nameView
        , android.widget.TextView levelView
        , android.widget.TextView countView
        , android.view.View divider
    ) {
        // _localFieldCount tells the library how many observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.headerLayout = headerLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.avatarView = avatarView;
        this.tabContainer = tabContainer;
        this.recyclerView = recyclerView;
        this.gameList = gameList;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.bannerIcon = bannerIcon;
        this.searchIcon = searchIcon;
        this.nameView = nameView;
        this.levelView = levelView;
        this.countView = countView;
        this.divider = divider;
    }

    /**
     * The subclass implementation decides which dirty bit this marks and how the view model's data
     * reaches the views.
     */
    public abstract void setViewModel(@Nullable com.module.game.vm.HomeVM viewModel);

    @Bindable
    protected com.module.game.vm.HomeVM mViewModel = null;

    @Nullable
    public com.module.game.vm.HomeVM getViewModel() {
        return mViewModel;
    }
}
