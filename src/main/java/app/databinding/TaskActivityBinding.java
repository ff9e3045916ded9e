/*
 * Declares the data-binding contract for a task screen layout. It holds nine bindable variables:
 * loading, a TaskVM, the title, refresh and visibility flags, a progress value and an action click
 * listener. It also holds final references to the toolbar, the swipe-refresh layout, the empty
 * text and three FrameLayout containers. A concrete subclass must supply the abstract setters,
 * while the view references are fixed once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.swiperefresh.MySwipeRefreshLayout;
import com.module.web.vm.TaskVM;

public abstract class TaskActivityBinding extends ViewDataBinding {

  /**
   * mLoading is a primitive, so it starts false; the boxed Boolean and Integer variables below
   * start null, and their setters accept null.
   */
  @Bindable public boolean mLoading;
  @Bindable public TaskVM mTask;
  @Bindable public String mTitle;
  @Bindable public Boolean mRefreshing;
  @Bindable public Boolean mContentVisible;
  @Bindable public Boolean mFooterVisible;
  @Bindable public Boolean mRetryEnabled;
  @Bindable public Integer mProgressValue;
  @Bindable public View.OnClickListener mOnActionClick;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout footerContainer;

  /**
   * Each view argument is stored in the matching final field; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public TaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerContainer, FrameLayout contentContainer, Toolbar toolbar,
      MySwipeRefreshLayout swipeRefresh, TextView emptyText, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
    this.footerContainer = footerContainer;
  }

  public abstract void setLoading(boolean loading);
  public abstract void setTask(@Nullable TaskVM task);
  public abstract void setTitle(@Nullable String title);
  public abstract void setRefreshing(@Nullable Boolean refreshing);
  public abstract void setContentVisible(@Nullable Boolean contentVisible);
  public abstract void setFooterVisible(@Nullable Boolean footerVisible);
  public abstract void setRetryEnabled(@Nullable Boolean retryEnabled);
  public abstract void setOnActionClick(@Nullable View.OnClickListener onActionClick);
}
