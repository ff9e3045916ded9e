/*
 * Declares the five text views of an award task row and the AwardTask they display. The concrete
 * binding passes the views in and implements setTask.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.AwardTask;

public abstract class AwardTaskBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvEvent;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvUnit;
    /**
     * In AwardTaskItemBinding, setTask is what writes this field, and executeBindings reads it
     * from here, so getAward returns the last task passed to setTask.
     */
    @Bindable
    protected AwardTask mAward;

    public AwardTaskBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clExclusiveRewardBtn, TextView tvReward, TextView tvProgress, TextView tvEvent, TextView tvExtra
        , TextView tvUnit, ConstraintLayout tvExclusiveTask) {
        // Fields are assigned after the superclass is built; they are final, so each one is fixed
        // from then on.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReward = tvReward;
        this.tvProgress = tvProgress;
        this.tvEvent = tvEvent;
        this.tvExtra = tvExtra;
        this.tvUnit = tvUnit;
    }

    public abstract void setTask(@Nullable AwardTask Task);

    @Nullable
    public AwardTask getAward() {
        return mAward;
    }
}
