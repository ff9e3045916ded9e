/*
 * Binds the dialog layout by finding its views, storing them through the base constructor, and
 * keeping a bit set of what changed so each binding pass reapplies only the affected click
 * commands. setVariable stores a new command, sets its dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the object lock and calls
 * ViewAdapter.onClickCommand for each button whose own bit or the full-refresh bit is set.
 */
package app.binding.toolbar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.core.R;
import com.lib.core.binding.command.BindingCommand;
import com.lib.core.binding.viewadapter.view.ViewAdapter;

public class CommonDialogBindingImpl extends CommonDialogBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the array that mapBindings returns. Slots 0 to 2 are
        // absent from this table, and the constructor clears the tags on exactly those three
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.tv_CommonTitle, 4);
        sViewsWithIds.put(R.id.iv_CommonTips, 5);
        sViewsWithIds.put(R.id.tv_CommonContent, 6);
        sViewsWithIds.put(R.id.ll_button, 7);
        sViewsWithIds.put(R.id.middle, 8);
        sViewsWithIds.put(R.id.ivHeadImage, 9);
    }
    
    
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings() pass clears them.
     */
    public long mDirtyFlags = -1L;

    public CommonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null, sViewsWithIds));
    }
    private CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view lands in each base field. For example, slot 9
        // (ivHeadImage) becomes ivIcon and slot 4 (tv_CommonTitle) becomes tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls inside both masks in executeBindings() (0x6 and 0x5), so both click commands are
            // reapplied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With a local field count of 0, no observable fields are registered, and this returns
            // false for any call.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the flags untouched. A recognised id stores the
        // value, ORs its bit under the lock, notifies observers and requests a rebind.
        boolean variableSet = true;
        if (46 == variableId) {
            
            this.rightCommand = (BindingCommand) variable;
            synchronized (this) {
                mDirtyFlags |= (0x1L);
            }
            notifyPropertyChanged(46);
            requestRebind();
            
        } else if (30 == variableId) {
            
            this.leftCommand = (BindingCommand) variable;
            synchronized (this) {
                mDirtyFlags |= (0x2L);
            }
            notifyPropertyChanged(30);
            requestRebind();
            
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand rightCommand = this.rightCommand;
        BindingCommand leftCommand = this.leftCommand;
        // Example: setting only rightCommand leaves 0x1. Since 0x1 & 0x6 is 0, tvLeft is skipped,
        // and since 0x1 & 0x5 is 1, only tvRight receives the new command.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.tvLeft, leftCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.onClickCommand(this.tvRight, rightCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rightCommand
        flag 1 (0x2L): leftCommand
        flag 2 (0x4L): null
    flag mapping end*/
}
