/*
 * Declares the main screen's tab pager, bottom tab bar and viewModel variable; the subclass stores
 * viewModel and the getter here returns it.
 */
package app.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.widgets.viewpager.SwipeViewPager;
import com.module.main.MainViewModel;

/**
 * Base of the activity_main binding: the tab pager, the bottom tab bar and the viewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final SwipeViewPager contentViewPager;

  @NonNull
  public final RecyclerView tabRecycler;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The two views are found by the subclass and passed in, and stay fixed for the binding's life.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeViewPager contentViewPager, RecyclerView tabRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewPager = contentViewPager;
    this.tabRecycler = tabRecycler;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
