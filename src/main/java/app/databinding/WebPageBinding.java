/*
 * Declares the bindable state and view references for a web page screen built from a toolbar,
 * progress bar, swipe-to-refresh container and a mini control panel. The @Bindable fields hold the
 * current values of layout variables, and the final fields point at views handed in by the
 * constructor. A subclass implements each abstract setter to store its field and schedule a rebind
 * that pushes the value to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.swiperefresh.MySwipeRefreshLayout;

public abstract class WebPageBinding extends ViewDataBinding {
    /**
     * In WebPageBindingImpl a null value makes the nav icon fall back to R.drawable.back_black; a
     * non-null value is used as the icon resource.
     */
    @Bindable
    public Integer mIconRes;
    /**
     * The bar is shown only when this unboxes to 1..99 and mProgressVisible is true; null unboxes
     * to 0, which hides the bar.
     */
    @Bindable
    public Integer mProgress;
    @NonNull
    public final FrameLayout bannerContainer;
    @Bindable
    public Boolean mRefreshing;
    @Bindable
    public Boolean mRefreshEnabled;
    @Bindable
    public View.OnClickListener mRetryClickListener;
    /**
     * Primitive, so unlike the boxed flags it has no null state and starts out false.
     */
    @Bindable
    public boolean mCloseVisible;
    @Bindable
    public Boolean mMiniControlVisible;
    @Bindable
    public Boolean mProgressVisible;
    @NonNull
    public final FrameLayout miniControlContainer;
    @Bindable
    public Boolean mStatusBarPadding;
    @Bindable
    public String mTitle;
    /**
     * Tint shared by the nav icon, close icon and title text; null selects R.color.color_333
     * instead.
     */
    @Bindable
    public Integer mFallbackColor;
    @Bindable
    public Integer mBackgroundColor;
    @Bindable
    public Integer mCloseIconRes;
    @NonNull
    public final ImageView navIcon;
    @NonNull
    public final MiniControlBinding miniControl;
    @Bindable
    public View.OnClickListener mNavigationClickListener;
    @Bindable
    public View.OnClickListener mCloseClickListener;
    @NonNull
    public final View divider;
    @Bindable
    public Boolean mSeparatorVisible;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View rootTop;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout root;
    @Bindable
    public boolean mShowError;
    /**
     * The implementation reads this inverted: the toolbar is made visible when it unboxes to
     * false, and the root gets status-bar padding when it unboxes to true.
     */
    @Bindable
    public Boolean mToolbarVisible;
    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * The subclass resolves every view from the inflated layout and passes them in here;
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the
     * implementation passes 1 for miniControl.
     */
    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, FrameLayout miniControlContainer, ImageView navIcon, MiniControlBinding miniControl, View divider, Toolbar toolbar, ProgressBar progressBar, View rootTop, MySwipeRefreshLayout swipeRefresh, TextView titleView, ConstraintLayout root, FrameLayout webViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.miniControlContainer = miniControlContainer;
        this.navIcon = navIcon;
        this.miniControl = miniControl;
        this.divider = divider;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.rootTop = rootTop;
        this.swipeRefresh = swipeRefresh;
        this.titleView = titleView;
        this.root = root;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Each implementation stores its field, marks a dirty bit and requests a rebind, so several
     * calls made before the next pass are applied together.
     */
    public abstract void setIconRes(@Nullable Integer iconRes);

    public abstract void setProgress(@Nullable Integer progress);

    public abstract void setRefreshing(@Nullable Boolean refreshing);

    public abstract void setRefreshEnabled(@Nullable Boolean refreshEnabled);

    public abstract void setRetryClickListener(@Nullable View.OnClickListener retryClickListener);

    public abstract void setCloseVisible(boolean closeVisible);

    public abstract void setMiniControlVisible(@Nullable Boolean miniControlVisible);

    public abstract void setProgressVisible(@Nullable Boolean progressVisible);

    public abstract void setStatusBarPadding(@Nullable Boolean statusBarPadding);

    public abstract void setTitle(@Nullable String title);

    public abstract void setFallbackColor(@Nullable Integer fallbackColor);

    public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

    public abstract void setNavigationClickListener(@Nullable View.OnClickListener navigationClickListener);

    public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

    public abstract void setSeparatorVisible(@Nullable Boolean separatorVisible);

    public abstract void setShowError(boolean showError);

    public abstract void setToolbarVisible(@Nullable Boolean toolbarVisible);
}
