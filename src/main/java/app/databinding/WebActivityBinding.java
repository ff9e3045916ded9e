/*
 * Declares the data-binding contract for the web page screen. Its bindable variables cover the
 * title and text colour, toolbar colour, icon and visibility, immersive status-bar handling,
 * swipe-refresh state, load progress, the error, mini-control and bottom-bar visibility, and three
 * click listeners. It also holds final references to the layout's views. WebActivityBindingImpl
 * fills these view fields from the inflated layout. Each of its setters stores the value, flags it
 * dirty and schedules a rebind that pushes the value into these views. The mini control is held as
 * its own binding rather than as a plain view.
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

public abstract class WebActivityBinding extends ViewDataBinding {

  @Bindable public String mTitle;
  /**
   * mTextColor is a colour value; when it is null, WebActivityBindingImpl tints the title,
   * navigation icon and close icon with color_333 instead.
   */
  @Bindable public Integer mTextColor;
  @Bindable public boolean mShowError;
  @Bindable public Boolean mRefreshing;
  @Bindable public Boolean mToolbarHidden;
  @Bindable public Boolean mRefreshEnabled;
  @Bindable public Boolean mImmersive;
  @Bindable public Boolean mProgressVisible;
  /**
   * mProgress is drawn into progressBar; the bar shows only when mProgressVisible is true and
   * mProgress lies strictly between 0 and 100.
   */
  @Bindable public Integer mProgress;
  @Bindable public Boolean mMiniControlVisible;
  @Bindable public Boolean mBottomVisible;
  @Bindable public Integer mToolbarColor;
  @Bindable public Integer mNavIcon;
  @Bindable public boolean mImageVisible;
  /**
   * mImageIcon has no abstract setter here, so it can only be set through setVariable; when it is
   * null, the close button falls back to a default close icon.
   */
  @Bindable public Integer mImageIcon;
  @Bindable public View.OnClickListener mOnPanelClick;
  @Bindable public View.OnClickListener mOnNavigationClick;
  @Bindable public View.OnClickListener mOnCloseClick;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout miniContainer;

  @NonNull
  public final ImageView navButton;

  /**
   * This is an included layout's binding, not a View; showing or hiding it acts on its root view.
   */
  @NonNull
  public final MiniControlBinding miniControl;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View rootTop;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * The argument order must match the casts in WebActivityBindingImpl, which takes each view from
   * its slot in the mapped bindings array.
   */
  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, FrameLayout miniContainer, ImageView navButton,
      MiniControlBinding miniControl, View bottomBar, Toolbar toolbar, ProgressBar progressBar,
      View rootTop, MySwipeRefreshLayout swipeRefresh, TextView titleText,
      ConstraintLayout rootLayout, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.miniContainer = miniContainer;
    this.navButton = navButton;
    this.miniControl = miniControl;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.rootTop = rootTop;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.webViewContainer = webViewContainer;
  }

  public abstract void setTitle(@Nullable String title);
  public abstract void setTextColor(@Nullable Integer textColor);
  public abstract void setShowError(boolean showError);
  public abstract void setRefreshing(@Nullable Boolean refreshing);
  public abstract void setToolbarHidden(@Nullable Boolean toolbarHidden);
  public abstract void setRefreshEnabled(@Nullable Boolean refreshEnabled);
  public abstract void setImmersive(@Nullable Boolean immersive);
  public abstract void setProgressVisible(@Nullable Boolean progressVisible);
  public abstract void setProgress(@Nullable Integer progress);
  public abstract void setMiniControlVisible(@Nullable Boolean miniControlVisible);
  public abstract void setBottomVisible(@Nullable Boolean bottomVisible);
  public abstract void setToolbarColor(@Nullable Integer toolbarColor);
  public abstract void setNavIcon(@Nullable Integer navIcon);
  public abstract void setImageVisible(boolean imageVisible);
  public abstract void setOnPanelClick(@Nullable View.OnClickListener onPanelClick);
  public abstract void setOnNavigationClick(@Nullable View.OnClickListener onNavigationClick);
  public abstract void setOnCloseClick(@Nullable View.OnClickListener onCloseClick);
}
