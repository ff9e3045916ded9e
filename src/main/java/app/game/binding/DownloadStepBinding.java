/*
 * Binds the download step layout, where only the title is bound: setTitle stores the string, sets
 * bit 0x4 and requests a rebind, and executeBindings later writes it into tvContent; invalidateAll
 * uses bit 0x20 for a full refresh. setVariable accepts four other ids without keeping their
 * values.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;


public class DownloadStepBinding extends PlainTextBaseBinding {
  @Nullable
  public static final SparseIntArray stepIdMap = new SparseIntArray();

  static {
    stepIdMap.put(com.module.game.R.id.tvProgressDes, 2);
    stepIdMap.put(com.module.game.R.id.ivDownloadStep, 3);
    stepIdMap.put(com.module.game.R.id.tvStepOne, 4);
    stepIdMap.put(com.module.game.R.id.tvStepTwo, 5);
    stepIdMap.put(com.module.game.R.id.tvLastStepDes, 6);
    stepIdMap.put(com.module.game.R.id.tvIKnow, 7);
    stepIdMap.put(com.module.game.R.id.viewTop, 8);
  }

  public DownloadStepBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, stepIdMap));
  }
  private DownloadStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[8]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.tvContent.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The first rebind therefore writes tvContent even while the title is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variables other than the title are accepted but not bound in this layout
    if (10 == variableId) {
      String bgResId = (String) variable;
    }
    else if (38 == variableId) {
      Integer drawableId = (Integer) variable;
    }
    else if (66 == variableId) {
      // Only id 66 is stored; the casts for ids 10, 38, 17 and 16 still throw on a value of the
      // wrong type, and all five ids return true.
      setTitle((String) variable);
    }
    else if (17 == variableId) {
      Boolean isHighFunc = (Boolean) variable;
    }
    else if (16 == variableId) {
      Boolean isLargeSize = (Boolean) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // Bit 0x4 and id 66 belong to this variable; a null title is allowed and is passed to
    // tvContent as null on the next rebind.
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the bits in one locked step, so a setter called during the rebind leaves a
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;

    // The 0x24 mask passes on a title change or a full refresh, so tvContent is rewritten in
    // either case and left alone otherwise.
    if ((dirtyFlags & 0x24L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
