/*
 * Applies four advert-screen values to the own image and the skip button. The setters share
 * markDirty, which ORs one bit (1 showOwn, 2 img, 4 timeText, 8 finished), notifies the variable's
 * id and schedules a rebind. executeBindings applies only the groups whose mask meets the taken
 * flags, and 16, the full-rebind bit, is in every mask.
 */
package app.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.module.main.R;

/**
 * The activity_advert binding. The own image (slot 1) and the skip button (slot 2) show while
 * showOwn is true; the button reads timeText until finished is set, then "跳过".
 * Variable ids: showOwn BR.show (51), img BR.imageUrl (23), timeText BR.skipTxt (59), finished
 * BR.isEnd (25).
 */
public class ActivityAdvertBindingImpl extends ActivityAdvertBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // container and splashContainer have no expressions, so they are found by id at slots 3 and 4.
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.splashContainer, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[4],
        (ImageView) bindings[1], (TextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.imageView.setTag(null);
    this.btnSkip.setTag(null);
    // Stores this binding on the root under the data-binding tag so it can be fetched from the
    // view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is in every mask, so the first pass applies all four values.
      mDirtyFlags = 16L;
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
    if (51 == variableId) {
      setShowOwn((Boolean) variable);
    } else if (23 == variableId) {
      setImg((String) variable);
    } else if (59 == variableId) {
      setTimeText((String) variable);
    } else if (25 == variableId) {
      setFinished((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setShowOwn(@Nullable Boolean showOwn) {
    this.mShowOwn = showOwn;
    markDirty(1L, 51);
  }

  @Override
  public void setImg(@Nullable String img) {
    this.mImg = img;
    markDirty(2L, 23);
  }

  @Override
  public void setTimeText(@Nullable String timeText) {
    this.mTimeText = timeText;
    markDirty(4L, 59);
  }

  @Override
  public void setFinished(@Nullable Boolean finished) {
    this.mFinished = finished;
    markDirty(8L, 25);
  }

  private void markDirty(long bit, int brId) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    notifyPropertyChanged(brId);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and zeroed in one locked step, so a setter during the pass is kept for the
      // next one.
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 17L) != 0L) {
      // 17 is showOwn or full rebind; a null showOwn counts as false and hides both views.
      int visibility = mShowOwn != null && mShowOwn ? View.VISIBLE : View.GONE;
      this.imageView.setVisibility(visibility);
      this.btnSkip.setVisibility(visibility);
    }
    // 18 is img or full rebind; a null or empty img loads nothing and keeps whatever image is
    // already shown.
    if ((dirtyFlags & 18L) != 0L && mImg != null && !mImg.isEmpty()) {
      ImageViewAdapter.loadPath(this.imageView, mImg, 0, 0, 0, false, false);
    }
    if ((dirtyFlags & 28L) != 0L) {
      // 28 covers timeText, finished and full rebind. Example: timeText "5s" with finished null
      // shows "5s"; finished true, or timeText null, shows the fixed label.
      boolean finished = mFinished != null && mFinished;
      TextViewBindingAdapter.setText(this.btnSkip, finished || mTimeText == null ? "跳过" : mTimeText);
    }
  }
}
