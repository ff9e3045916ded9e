/*
 * Finds the main screen's pager and tab bar by id and holds a viewModel that no view reads.
 * Setting viewModel marks bit 1 and schedules a rebind, but executeBindings only clears the flags.
 */
package app.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.widgets.viewpager.SwipeViewPager;
import com.module.main.MainViewModel;
import com.module.main.R;

/**
 * The activity_main binding: slot 0 the root, slots 1 and 2 the views found by id. The layout
 * binds no expression, so viewModel is only held.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentViewPager, 1);
    sViewsWithIds.put(R.id.tabRecycler, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SwipeViewPager) bindings[1], (RecyclerView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full rebind; bit 1 is set only by setViewModel.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 70 is BR.vm, the id the layout's viewModel variable carries.
    if (70 == variableId) {
      setViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Observers of the vm id are told of the change even though no view here reads viewModel.
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to write; clearing the flags is what makes hasPendingBindings return false.
      mDirtyFlags = 0L;
    }
  }
}
