/*
 * Binds a GameBean to a game list item: its image URL loads into the icon, its showmoney text goes
 * into a third text view and its adname into the title. setBean and invalidateAll set dirty bits
 * and request a rebind, and executeBindings then reads the bean once and writes the views. No
 * observable fields are registered, so edits inside the bean show only after setBean is called
 * again.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.core.binding.viewadapter.textview.ViewAdapter;
import com.lib.model.game.GameBean;

public class GameItemBindingImpl extends GameItemBinding {
  // views
  @NonNull
  public final TextView mboundView3;

  // dirty bits: 0x1 bean, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public GameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four tagged views are mapped: slot 0 the root layout, 1 the icon, 2 the title and 3 the
    // money text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private GameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are reserved, matching onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. It is in the 0x3 mask and alone triggers setMiddle below,
        // which therefore runs only on full rebinds.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 28 is the bean, the same id setBean notifies. Other ids return false.
    if (28 == variableId) {
      setBean((GameBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable GameBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are swapped to zero under the lock, so changes made during the bind schedule a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field declarations
    java.lang.String beanGetShowmoney = null;
    int bindingDefaultGamePlaceholder = 0;
    java.lang.String beanGetImgurl = null;
    GameBean bean = mBean;
    java.lang.String beanGetAdname = null;

    // expression handling
    if ((dirtyFlags & 0x3L) != 0) {
        // data handling
        bindingDefaultGamePlaceholder = com.module.game.R.drawable.game_default;
      // A null bean leaves all three strings null, and they are written as null. The placeholder
      // drawable is still passed to the image load.
      if (bean != null) {
        // read bean.showmoney
        beanGetShowmoney = bean.getShowmoney();
        // read bean.imgurl
        beanGetImgurl = bean.getImgurl();
        // read bean.adname
        beanGetAdname = bean.getAdname();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // game_default is passed as both placeholder arguments.
      ImageViewAdapter.loadPath(this.iconView, beanGetImgurl, bindingDefaultGamePlaceholder, bindingDefaultGamePlaceholder, 10, false, false);
      TextViewBindingAdapter.setText(this.mboundView3, beanGetShowmoney);
      TextViewBindingAdapter.setText(this.titleView, beanGetAdname);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewAdapter.setMiddle(this.titleView, true);
    }
  }
}
