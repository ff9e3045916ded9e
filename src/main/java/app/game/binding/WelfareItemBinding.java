/*
 * Fills one welfare task row from an ExWelfareList. setWelfare stores the model, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, reads the model, formats its counts, money and
 * step number through string resources and writes them to the row. The two conditional
 * expressions, the fade for a finished task and the reward visibility, record their chosen branch
 * in local flag bits 0x4 to 0x20.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.core.helper.FormatHelper;
import com.module.game.R;

public class WelfareItemBinding extends WelfareItemBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider has an ID entry, at slot 8; slots 0 to 7 are the root and the bound
        // views, found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineBottomDivider, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvAllCount;

    public WelfareItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WelfareItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.ivReward.setTag(null);
        // The count and total-count views are declared in this class rather than the base class,
        // so they are read straight from slots 3 and 4.
        this.tvCount = (android.widget.TextView) bindings[3];
        this.tvCount.setTag(null);
        this.tvAllCount = (android.widget.TextView) bindings[4];
        this.tvAllCount.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrderIndex.setTag(null);
        this.tvEvent.setTag(null);
        this.tvUnit.setTag(null);
        // Registers this binding on the root; invalidateAll then schedules the first bind even
        // when no welfare has been set.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone replaces earlier flags; it falls inside the 0x3 mask, so the next
            // rebind redraws the whole row from the current mWelfare.
            mDirtyFlags = 0x2L;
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
        // Id 28 is the only accepted variable; its value is cast to ExWelfareList, and any other
        // id returns false without changes.
        if (28 == variableId) {
            setWelfare((com.lib.model.game.ExWelfareList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelfare(@Nullable com.lib.model.game.ExWelfareList Welfare) {
        this.mWelfare = Welfare;
        synchronized(this) {
            // ORs in 0x1 so a pending full-refresh bit 0x2 set earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 28, the id setVariable routes to this setter.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock; a setWelfare that runs
            // after this point leaves 0x1 in the field for another rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // welfare
        com.lib.model.game.ExWelfareList welfare = mWelfare;
        // welfare.isFinish() ? 0.29f : 1.0f
        float welfareFinishAlpha = 0f;
        // welfare.isAudit() || welfare.isReward()
        boolean welfareRewardVisible = false;
        // welfare.getPcount()
        java.lang.String welfarePcount = null;
        // welfare.getUnit()
        java.lang.String welfareUnit = null;
        // @string/task_step_no
        java.lang.String tvOrderIndexAndroidStringTaskStepNoWelfareOrderindex = null;
        // String.valueOf(welfare.getLcount())
        java.lang.String welfareLcountString = null;
        // @string/add_string
        java.lang.CharSequence tvMoneyAndroidStringAddStringAndroidCommonaddFormatMoney = null;
        // welfare.getEvent()
        java.lang.String welfareEvent = null;
        // @string/game_welfare_all_count
        java.lang.CharSequence tvAllCountAndroidStringGameWelfareAllCountWelfarePcount = null;
        // welfare.isAudit()
        boolean welfareIsAudit = false;

        // 0x3 matches either a new model (0x1) or a full refresh (0x2); all reads and all view
        // writes sit behind this same mask.
        if ((dirtyFlags & 0x3L) != 0) {
                // welfare.getLcount()
                long welfareLcount = 0;
                // welfare.isFinish()
                boolean welfareIsFinish = false;
                // welfare.getMoney()
                double welfareMoney = 0;
                // welfare.getOrderindex()
                java.lang.String welfareOrderindexString = null;

                // A null welfare leaves count 0, money 0, finish, audit and reward false and every
                // string null, so the row gets the count text "0", alpha 1.0f and false for reward
                // visibility.
                if (welfare != null) {
                    // read welfare.getUnit()
                    welfareUnit = welfare.getUnit();
                    // read welfare.getLcount()
                    welfareLcount = welfare.getLcount();
                    // read welfare.isAudit()
                    welfareIsAudit = welfare.isAudit();
                    // read welfare.getPcount()
                    welfarePcount = welfare.getPcount();
                    // read welfare.isFinish()
                    welfareIsFinish = welfare.isFinish();
                    // read welfare.getMoney()
                    welfareMoney = welfare.getMoney();
                    // read welfare.getEvent()
                    welfareEvent = welfare.getEvent();
                    // read welfare.getOrderindex()
                    welfareOrderindexString = welfare.getOrderindex();
                }
                // Records which branch of the reward expression applies: 0x20 when audited, where
                // isReward is never read, and 0x10 otherwise, which permits the isReward read
                // below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (welfareIsAudit) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Records the finish branch, 0x8 for finished and 0x4 otherwise; the alpha is
                // chosen from welfareIsFinish itself, e.g. a finished task fades the row to 0.29f
                // and an unfinished one keeps 1.0f.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (welfareIsFinish) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read String.valueOf(welfare.getLcount())
                welfareLcountString = String.valueOf(welfareLcount);
                // read @string/game_welfare_all_count
                tvAllCountAndroidStringGameWelfareAllCountWelfarePcount = tvAllCount.getResources().getString(R.string.game_welfare_all_count, welfarePcount);
                    // read welfare.isFinish() ? 0.29f : 1.0f
                    welfareFinishAlpha = ((welfareIsFinish) ? (0.29f) : (1.0f));
                // read FormatHelper.formatMoneyIncludeDecimal(welfare.getMoney())
                java.lang.String welfareMoneyFormatted = FormatHelper.formatMoneyIncludeDecimal(welfareMoney);
                // read @string/task_step_no
                tvOrderIndexAndroidStringTaskStepNoWelfareOrderindex = tvOrderIndex.getResources().getString(R.string.task_step_no, welfareOrderindexString);
                // read @string/add_string
                tvMoneyAndroidStringAddStringAndroidCommonaddFormatMoney = tvMoney.getResources().getString(R.string.add_string, welfareMoneyFormatted);
        }

        // welfare.isReward() is only read when the welfare is not audited
        boolean welfareIsReward = (dirtyFlags & 0x10L) != 0 && welfare != null ? welfare.isReward() : false;
        // An audited task always gets true for reward visibility; otherwise isReward decides, e.g.
        // audit false with reward true gives true, and both false gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            welfareRewardVisible = welfareIsAudit ? true : welfareIsReward;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists from API level 11, so the alpha write is guarded by the build
            // SDK level.
            if(getBuildSdkInt() >= 11) {    this.rootLayout.setAlpha(welfareFinishAlpha);
            }
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(this.ivReward, welfareRewardVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, welfareLcountString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllCount, tvAllCountAndroidStringGameWelfareAllCountWelfarePcount);
            // The money text is the FormatHelper result wrapped by the add_string resource; the
            // total count is wrapped by game_welfare_all_count and the step number by
            // task_step_no.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyAndroidStringAddStringAndroidCommonaddFormatMoney);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderIndex, tvOrderIndexAndroidStringTaskStepNoWelfareOrderindex);
            // The step label's selected state follows the audit flag, so an audited task's label
            // is selected.
            com.lib.core.binding.viewadapter.view.ViewAdapter.setSelected(this.tvOrderIndex, welfareIsAudit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvent, welfareEvent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, welfareUnit);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welfare
        flag 1 (0x2L): null
        flag 2 (0x4L): welfare.isFinish() ? 0.29f : 1.0f (false)
        flag 3 (0x8L): welfare.isFinish() ? 0.29f : 1.0f (true)
        flag 4 (0x10L): welfare.isAudit() ? true : welfare.isReward() (false)
        flag 5 (0x20L): welfare.isAudit() ? true : welfare.isReward() (true)
    flag mapping end*/
}
