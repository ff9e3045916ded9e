/*
 * Fills one task row from an AwardTask plus a separate text string. executeBindings formats the
 * award's money through FormatHelper into the add_string resource and builds the title from the
 * task_step_no resource and the step number. It dims layoutRoot to 0.29 alpha when the reward is
 * set and drives the icon, avatar and title selection from Progress, Locked and audit. The text
 * variable feeds only the tvStatus line, so award and text changes refresh separate views: bit 0
 * covers the award views, bit 2 the status line, and bit 3, set by invalidateAll, covers both plus
 * the setMiddle calls.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.core.helper.FormatHelper;
import com.lib.core.widgets.imageview.RoundImageView;
import com.lib.model.game.AwardTask;

/**
 * 任务item
 */
public class TaskItemBinding extends GameLayoutCplDetailItemBinding {

    /**
     * llContent and lineBottomDivider take indexes 10 and 11 in the bindings array; they go to the
     * base class but get no values and keep their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.module.game.R.id.llContent, 10);
        sViewsWithIds.put(com.module.game.R.id.lineBottomDivider, 11);
    }

    public TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, nine bound views at 1 to 9, and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable slots: AwardTask is read through getters, so later changes inside the
        // same award object do not reach the views until setAward or invalidateAll runs again.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[8]
        , (View) bindings[11]
        , (LinearLayoutCompat) bindings[10]
        , (RoundImageView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]);
        this.layoutRoot.setTag(null);
        this.ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ivAvatar.setTag(null);
        this.tvStatus.setTag(null);
        this.tvReward.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvProgress.setTag(null);
        this.tvSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks 0x9 and 0xc and is the only bit tested by the final
                // setMiddle block, so those calls run on full refreshes only.
                mDirtyFlags = 0x8L;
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
        // Ids 28, 1 and 37 are accepted and routed to setAward, setText and setProgress; any other
        // id returns false.
        boolean variableSet = true;
        if (28 == variableId) {
            setAward((AwardTask) variable);
        }
        else if (1 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAward(@Nullable AwardTask Award) {
        this.mAward = Award;
        synchronized(this) {
            // Bit 0 refreshes every award-driven view through mask 0x9 but not the status line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 2 refreshes only tvStatus, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so updates made during this pass mark a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringStepTaskStepNoTaskInfoGetInt = null;
        java.lang.String javaLangStringStepTaskStepNoTaskInfoGetIn = null;
        java.lang.String javaLangStringStepTaskSeaWorldAdditionText = null;
        float value = 0.0f;
        AwardTask award = this.mAward;
        boolean taskInfoReward = false;
        boolean viewVisibleDecide = false;
        double taskInfoMoney = 0.0;
        boolean taskInfoLocked = false;
        java.lang.String text = this.mText;
        java.lang.String taskInfoUintAndroidStringAddF = null;
        java.lang.String awardUint = null;
        boolean awardAudit = false;
        java.lang.String awardTaskInfoExtra = null;
        int taskInfoNum = 0;
        boolean awardProgress = false;
        java.lang.String textAndroidStringGrowAMoney = null;

        // With a null award every value keeps its default: money 0.0 and step 0 are still
        // formatted into text, Reward false gives full alpha, Progress false makes the icon flag
        // true, and Locked and audit stay false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (award != null) {
                    // read award.Unit
                    awardUint = award.getUnit();
                    // read award.audit
                    awardAudit = award.isAudit();
                    // read award.TaskInfoExtra
                    awardTaskInfoExtra = award.getTaskInfoExtra();
                    // read award.Reward
                    taskInfoReward = award.isReward();
                    // read award.Money
                    taskInfoMoney = award.getMoney();
                    // read award.Num
                    taskInfoNum = award.getNum();
                    // read award.Locked
                    taskInfoLocked = award.getLocked();
                    // read award.Progress
                    awardProgress = award.isProgress();
                    // read award.TaskInfo
                    taskInfoUintAndroidStringAddF = award.getTaskInfo();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(taskInfoReward) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // award.Reward ? 0.29f : 1.0f
                value = taskInfoReward ? 0.29f : 1.0f;

            // Money is formatted first because the result is the argument of the add_string
            // resource built for tvReward below.
            javaLangStringStepTaskStepNoTaskInfoGetInt = FormatHelper.formatMoneyIncludeDecimal(taskInfoMoney);

            // The step number is formatted into the task_step_no resource through tvTitle's
            // resources.
            javaLangStringStepTaskStepNoTaskInfoGetIn = this.tvTitle.getResources().getString(com.module.game.R.string.task_step_no, taskInfoNum);

                // read !award.Progress
                viewVisibleDecide = !awardProgress;

            textAndroidStringGrowAMoney = this.tvReward.getResources().getString(com.module.game.R.string.add_string, javaLangStringStepTaskStepNoTaskInfoGetInt);
        }

        // tvStatus depends only on text, so it is rebuilt when setText or invalidateAll marks bit
        // 2 or 3, not when the award changes; a null text is still passed to the resource.
        if((dirtyFlags & 0xcL) != 0) {

                javaLangStringStepTaskSeaWorldAdditionText = this.tvStatus.getResources().getString(com.module.game.R.string.task_sea_world_addition, text);
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // View.setAlpha exists from API 11, so older builds skip the dimming; on newer
                // ones Reward true gives 0.29 and false gives 1.0.
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    // api target 11

                    this.layoutRoot.setAlpha(value);
                }

            // Uses the negated Progress flag, so Progress true passes false and Progress false
            // passes true.
            ViewAdapter.visibleInvisible(this.ivIcon, viewVisibleDecide);
            // ivAvatar's visibility follows Locked directly.
            ViewAdapter.isVisible(this.ivAvatar, taskInfoLocked);
            TextViewBindingAdapter.setText(this.tvReward, textAndroidStringGrowAMoney);
            TextViewBindingAdapter.setText(this.tvTitle, javaLangStringStepTaskStepNoTaskInfoGetIn);
            // audit drives tvTitle's selected state.
            ViewAdapter.setSelected(this.tvTitle, awardAudit);
            TextViewBindingAdapter.setText(this.tvDesc, taskInfoUintAndroidStringAddF);
            TextViewBindingAdapter.setText(this.tvProgress, awardTaskInfoExtra);
            TextViewBindingAdapter.setText(this.tvSubtitle, awardUint);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvStatus, javaLangStringStepTaskSeaWorldAdditionText);
        }
        // No setter touches bit 3, so this setup runs only on the first pass and on later full
        // invalidations.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tvReward, true);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tvSubtitle, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): award
        flag 2 (0x4L): text
        flag 3 (0x8L): null
        flag 4 (0x10L): award.Reward ? 0.29f : 1.0f == false
        flag 5 (0x20L): award.Reward ? 0.29f : 1.0f == true
    flag mapping end*/
}
