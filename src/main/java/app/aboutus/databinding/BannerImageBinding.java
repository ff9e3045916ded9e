/*
 * Binds a BannerData to a single ImageView. setBanner and invalidateAll only set dirty bits under
 * the object lock and request a rebind: 0x1 means the banner changed and 0x2 means a full refresh.
 * executeBindings later takes and clears those bits and loads the banner's image path into the
 * view. setVariable accepts only variable id 28.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.model.game.BannerData;
import com.module.user.R;

public class BannerImageBinding extends BannerBinding {



  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass.
   */
  public long dirtyFlags = -1L;

  public BannerImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private BannerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings returned two slots: slot 0 is the root ConstraintLayout and slot 1 the
    // ImageView. The 0 is the local field count; no observable fields are registered, so
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    bannerImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    boolean variableSet = true;
    if (28 == variableId) {
      setBanner((BannerData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {

    return false;
  }

  @Override
  public void executeBindings() {

    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    java.lang.String bannerImagePath = null;
    BannerData banner = this.banner;
    int rectTrans = 0;

    // Either the banner bit or the refresh bit triggers a load. With a null banner the path stays
    // null, and loadPath still gets rect_trans for both of its drawable arguments.
    if ((dirtyFlags & 0x3L) != 0) {

      rectTrans = R.drawable.rect_trans;
      if (banner != null) {

        bannerImagePath = banner.getImage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewAdapter.loadPath(this.bannerImage, bannerImagePath, rectTrans, rectTrans, 0, false, false);
    }
  }
  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setBanner(@Nullable BannerData banner) {

    this.banner = banner;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }

}
