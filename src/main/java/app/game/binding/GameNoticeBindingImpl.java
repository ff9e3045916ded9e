/*
 * Binds a GameNoticeBean to the notice item layout. Its icon URL loads into the icon image and its
 * title goes into the title text, with the game_default drawable as placeholder. setNotice and
 * invalidateAll set dirty bits and request a rebind, and executeBindings consumes the bits and
 * writes the views. The bean itself is not observed, so changes inside it appear only after
 * setNotice is called again.
 */
package app.game.binding;

import android.util.SparseIntArray;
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
import com.lib.model.game.GameNoticeBean;

public class GameNoticeBindingImpl extends GameNoticeBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The tvGameIntro view has no binding tag, so it is found by id and placed in slot 3, which
    // the constructor passes on as subtitleText.
    sViewsWithIds.put(com.module.game.R.id.tvGameIntro, 3);
  }

  // dirty bits: 0x1 notice, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public GameNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 the root layout, 1 the icon, 2 the title and 3 the id-mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private GameNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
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
        // 0x4 marks a full rebind. It is part of the 0x5 mask and alone triggers setMiddle on the
        // title.
        mDirtyFlags = 0x4L;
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
    // Id 28 sets the notice and matches the id setNotice notifies. Ids other than 28 and 51 return
    // false.
    if (28 == variableId) {
      setNotice((GameNoticeBean) variable);
    }
    else if (51 == variableId) {
      // accepted but not bound in this layout
      Boolean ignoredFlag = (Boolean) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotice(@Nullable GameNoticeBean Notice) {
    this.mNotice = Notice;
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock keeps any change made during this pass for
      // the next one.
      mDirtyFlags = 0;
    }
    // field declarations
    int bindingDefaultGamePlaceholder = 0;
    java.lang.String noticeGetIcon = null;
    java.lang.String noticeGetTitle = null;
    GameNoticeBean notice = mNotice;

    // expression handling
    if ((dirtyFlags & 0x5L) != 0) {
        // data handling
        bindingDefaultGamePlaceholder = com.module.game.R.drawable.game_default;
        {
      // A null notice leaves title and icon null, and both are still written, so the previous
      // item's text does not linger.
      if (notice != null) {
        // read notice.title
        noticeGetTitle = notice.getTitle();
        // read notice.icon
        noticeGetIcon = notice.getIcon();
      }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageViewAdapter.loadPath(this.iconImage, noticeGetIcon, bindingDefaultGamePlaceholder, bindingDefaultGamePlaceholder, 10, false, false);
      TextViewBindingAdapter.setText(this.titleText, noticeGetTitle);
    }
    // setMiddle is applied only on full rebinds, not on every notice change.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewAdapter.setMiddle(this.titleText, true);
    }
  }
}
