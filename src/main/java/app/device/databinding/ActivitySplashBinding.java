/*
 * Keeps the splash screen's text, image and countdown in step with four ObservableFields of a
 * SplashVM. setVm sets bit 16, a change inside a registered field sets that field's own bit
 * through onFieldChange, and invalidateAll sets 32. executeBindings re-reads each field whose bit,
 * 16 or 32 is set and re-registers it, so swapping vm moves the change listeners to the new
 * model's fields.
 */
package app.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.module.main.R;
import com.module.main.vm.SplashVM;

/**
 * Binding of activity_splash. Slot 1 shows vm.versionText; slot 2 the own splash image
 * (vm.agreementText, shown while vm.showAgreement is true) and slot 3 its countdown text
 * (vm.privacyText). adLayout and splashContainer hold the CSJ splash ad.
 */
public class ActivitySplashBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.adLayout, 4);
    sViewsWithIds.put(R.id.splashContainer, 5);
  }

  @NonNull
  public final TextView versionView;

  @NonNull
  public final ImageView ownImage;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout splashContainer;

  @Bindable
  protected SplashVM vm;

  private long mDirtyFlags = -1L;

  public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, matching the four ObservableField slots that updateRegistration fills.
    super(bindingComponent, root, 4);
    this.versionView = (TextView) bindings[1];
    this.ownImage = (ImageView) bindings[2];
    this.countdownView = (TextView) bindings[3];
    this.adLayout = (FrameLayout) bindings[4];
    this.splashContainer = (FrameLayout) bindings[5];
    ((FrameLayout) bindings[0]).setTag(null);
    this.versionView.setTag(null);
    this.ownImage.setTag(null);
    this.countdownView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 is in every mask of executeBindings, so the first pass reads all four fields.
      mDirtyFlags = 32L;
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
    // 70 is BR.vm.
    if (70 == variableId) {
      setVm((SplashVM) variable);
      return true;
    }
    return false;
  }

  @Nullable
  public SplashVM getVm() {
    return vm;
  }

  public void setVm(@Nullable SplashVM vm) {
    this.vm = vm;
    synchronized (this) {
      // A new vm dirties all four groups at once, since each mask includes 16.
      mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  /**
   * Local fields 0 to 3 are vm.versionText, agreementText, privacyText and showAgreement; a change
   * of one sets its bit.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 means the whole field changed; other property ids and slots outside 0 to 3 are
    // ignored. Example: a privacyText change arrives as slot 2 and sets bit 4, which mask 52 picks
    // up.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once so every group in this pass uses the same vm.
    SplashVM vm = this.vm;
    if ((dirtyFlags & 49L) != 0L) {
      ObservableField<String> field = vm != null ? vm.getVersionText() : null;
      // Registering slot 0 to the current field, or null, drops the listener on any earlier field,
      // so only this vm's changes come back through onFieldChange.
      updateRegistration(0, field);
      TextViewBindingAdapter.setText(this.versionView, field != null ? field.get() : null);
    }
    if ((dirtyFlags & 50L) != 0L) {
      ObservableField<String> field = vm != null ? vm.getAgreementText() : null;
      updateRegistration(1, field);
      // A null vm, a null field or an empty path loads nothing and leaves the previous image in
      // place.
      String image = field != null ? field.get() : null;
      if (image != null && !image.isEmpty()) {
        ImageViewAdapter.loadPath(this.ownImage, image, 0, 0, 0, false, false);
      }
    }
    if ((dirtyFlags & 52L) != 0L) {
      ObservableField<String> field = vm != null ? vm.getPrivacyText() : null;
      updateRegistration(2, field);
      TextViewBindingAdapter.setText(this.countdownView, field != null ? field.get() : null);
    }
    if ((dirtyFlags & 56L) != 0L) {
      ObservableField<Boolean> field = vm != null ? vm.getShowAgreement() : null;
      updateRegistration(3, field);
      Boolean show = field != null ? field.get() : null;
      // A null showAgreement counts as false and hides both the image and the countdown.
      int visibility = show != null && show ? View.VISIBLE : View.GONE;
      this.ownImage.setVisibility(visibility);
      this.countdownView.setVisibility(visibility);
    }
  }
}
