/*
 * Binds one award record row: the Awardrecord's merid and money fill tvName and tvAmount, and a
 * Boolean flag switches the row background and the name and time text colours between two colour
 * sets. Setters store the value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. Bit 0x1 marks the record, 0x2 the flag, and 0x4 everything; invalidateAll sets 0x4.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.model.game.Awardrecord;

public class AwardRecordBinding extends AwardRecordBaseBinding {
  @Nullable
  public static final SparseIntArray idMap = new SparseIntArray();

  static {
    idMap.put(com.module.game.R.id.clRankNo, 4);
    idMap.put(com.module.game.R.id.ivRanlNo, 5);
  }

  public AwardRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idMap));
  }
  private AwardRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tags mapBindings used to find the bound views, then tags the root with this
    // binding so DataBindingUtil can find it from the root view.
    this.clRoot.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    this.tvAmount.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Because 0x4 passes both the 0x5 record mask and the 0x6 flag mask, the first pass after
    // construction fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 15 routes to setFlag and 28 to setRecord; any other id returns false, and a value of the
    // wrong type makes the cast throw.
    if (15 == variableId) {
      setFlag((Boolean) variable);
    }
    else if (28 == variableId) {
      setRecord((Awardrecord) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFlag(@Nullable Boolean Flag) {
    this.mFlag = Flag;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public void setRecord(@Nullable Awardrecord Record) {
    this.mRecord = Record;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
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
    java.lang.String recordMerid = null;
    com.lib.model.game.Awardrecord record = mRecord;
    java.lang.String recordMoney = null;
    java.lang.Boolean flag = mFlag;
    int colorClRootColorFfecd8ColorF6f6f6 = 0;
    int colorTvNameColorFf8028Color333 = 0;
    int colorTvTimeWhiteColor333 = 0;
    boolean flagBoolean = false;

    if ((dirtyFlags & 0x5L) != 0) {
      // read record
      if (record != null) {
        // read record.merid
        recordMerid = record.getMerid();
        // read record.money
        recordMoney = record.getMoney();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read ViewDataBinding.safeUnbox(flag)
      flagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flag);
      if((dirtyFlags & 0x6L) != 0) {
        if(flagBoolean) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }

      colorClRootColorFfecd8ColorF6f6f6 = flagBoolean ? getColorFromResource(clRoot, com.module.game.R.color.color_ffecd8) : getColorFromResource(clRoot, com.module.game.R.color.color_f6f6f6);
      colorTvNameColorFf8028Color333 = flagBoolean ? getColorFromResource(tvName, com.module.game.R.color.color_ff8028) : getColorFromResource(tvName, com.module.game.R.color.color_333);
      colorTvTimeWhiteColor333 = flagBoolean ? getColorFromResource(tvTime, com.module.game.R.color.white) : getColorFromResource(tvTime, com.module.game.R.color.color_333);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapter.setBackground(this.clRoot, Converters.convertColorToDrawable(colorClRootColorFfecd8ColorF6f6f6));
      this.tvName.setTextColor(colorTvNameColorFf8028Color333);
      this.tvTime.setTextColor(colorTvTimeWhiteColor333);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, recordMerid);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, recordMoney);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
