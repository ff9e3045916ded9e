/*
 * Binds one AwardTask to a row of five text views. It shows the formatted reward money, the event
 * text and the unit, and it shows either the progress view or the extra view. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, and redraws only what those bits cover. Access to the bits is synchronized so that a
 * setter running during a rebind is not lost.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.core.helper.FormatHelper;
import com.lib.model.game.AwardTask;
import com.module.game.R;

public class AwardTaskItemBinding extends AwardTaskBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag. Slots 6 and 7 are filled this way, and the rest come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExclusiveTask, 6);
        sViewsWithIds.put(R.id.clExclusiveRewardBtn, 7);
    }

    // dirty flags: 0x1 task, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public AwardTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from the layout. Index 0 is the root, and 1 to 7
        // are the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AwardTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (ConstraintLayout) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These views are found through their layout tags. Their tags are cleared once mapped, so
        // the binding tags do not stay on the views.
        this.tvReward.setTag(null);
        this.tvProgress.setTag(null);
        this.tvEvent.setTag(null);
        this.tvExtra.setTag(null);
        this.tvUnit.setTag(null);
        // Lets the library find this binding later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the invalidate-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one step. A setter that runs after this point sets a fresh
        // bit and causes another pass, so no update is dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        double taskMoney = 0.0;
        AwardTask task = mAward;
        boolean progressVisible = false;
        String taskUnit = null;
        String reward = null;
        String taskEvent = null;
        boolean taskProgressType = false;

        // The mask 0x5 covers the task bit 0x1 and the invalidate-all bit 0x4. After setTask
        // alone, 0x1 & 0x5 is nonzero, so every view is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            if (task != null) {
                taskMoney = task.getMoney();
                taskUnit = task.getUnit();
                taskEvent = task.getEvent();
                taskProgressType = task.getProgressType();
            }
            // With a null task, taskMoney stays 0.0, so zero is still formatted into the reward
            // string and the text view is never left blank.
            String formattedMoney = FormatHelper.formatMoneyIncludeDecimal(taskMoney);
            reward = this.tvReward.getResources().getString(R.string.add_string, formattedMoney);
            // The progress type picks exactly one of two views. For example, true hides tvProgress
            // and shows tvExtra, while false, which is also the null-task case, does the reverse.
            progressVisible = !taskProgressType;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvReward, reward);
            ViewAdapter.isVisible(this.tvProgress, progressVisible);
            TextViewBindingAdapter.setText(this.tvEvent, taskEvent);
            ViewAdapter.isVisible(this.tvExtra, taskProgressType);
            TextViewBindingAdapter.setText(this.tvUnit, taskUnit);
        }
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
        synchronized (this) {
            // This replaces all bits instead of OR-ing them in, because a full rebind covers every
            // field anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 routes to setTask, the same id setTask announces. Any id other than 28 or 37
        // returns false, which tells the caller the variable does not belong to this layout.
        if (28 == variableId) {
            setTask((AwardTask) variable);
        } else if (37 == variableId) {
            // the index is accepted but not used by any binding
            Integer index = (Integer) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable AwardTask Task) {
        this.mAward = Task;
        synchronized (this) {
            // Only the 0x1 bit is added, so a pending invalidate-all bit stays in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
