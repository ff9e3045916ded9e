/*
 * Fills a benefit list row from one BenefitInfo. setBenefit stores the model, marks a dirty bit
 * and asks the library to rebind; executeBindings later reads the model's fields and writes them
 * to six views. The status value decides which of two backgrounds, text colors and label strings
 * the styled views get. A status equal to 3 picks the first resource of each pair; any other
 * value, including the 0 used when no benefit is set, picks the second. Every dirty-flag read and
 * write happens under the instance lock.
 */
package app.aboutus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BenefitItemBindingImpl extends BenefitItemBinding  {

    // views
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    @NonNull
    public final android.widget.TextView rewardText;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Bit 0x1 means the benefit changed and 0x2 means everything must be rebound. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x2, and
     * executeBindings acts only when one of those two bits is set.
     */
    public long dirtyFlags = -1L;

    public BenefitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns seven view slots; no included layouts and no
        // id-only views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private BenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 1 go to the parent as timeText and nameText; slots 6, 4, 5 and 2 are kept
        // here, and slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.actionText = (android.widget.TextView) bindings[6];
        // Clearing each tag removes the layout marker that mapBindings used to find the view.
        this.actionText.setTag(null);
        this.buttonLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.buttonLayout.setTag(null);
        this.rewardText = (android.widget.TextView) bindings[5];
        this.rewardText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can look it up from that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind so the row is drawn even before setBenefit is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any earlier bits; 0x2 alone forces the
                // full pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted. For any other id nothing is stored, and false tells the
        // caller that the variable does not belong to this layout.
        if (28 == variableId) {
            setBenefit((com.lib.model.game.BenefitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(@Nullable com.lib.model.game.BenefitInfo Benefit) {
        this.benefit = Benefit;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the new benefit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count passed up is 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setBenefit arriving while the views
        // are being updated sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String benefitAdName = null;
        java.lang.String benefitItime = null;
        java.lang.String benefitEvent = null;
        int benefitAstatus = 0;
        boolean benefitAstatusEqualTo3AstatusEqualTo3 = false;
        java.lang.String benefitRewardMoney = null;
        java.lang.String benefitItimeAndroidStringStartTxt = null;
        com.lib.model.game.BenefitInfo Benefit = benefit;
        int benefitAstatusEqualTo3CAndroidColorF99CAndroidColorFF7e = 0;
        java.lang.String actionTextAndroidStringTxtYlqActionTextAndroidStringTxtLjlq = null;
        android.graphics.drawable.Drawable buttonLayoutAndroidDrawableBgFff6C10BottomButtonLayoutAndroidDrawableBgFffaC10Bottom = null;
        android.graphics.drawable.Drawable actionTextAndroidDrawableBgFccc22ActionTextAndroidDrawableBgFf66F93C22 = null;

        // Either a changed benefit or a full invalidation leads to reading the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null benefit every string stays null and the status stays 0, so the
                // second resource of each pair is used.
                if (Benefit != null) {
                    // read Benefit.astatus
                    benefitAstatus = Benefit.getAstatus();
                    // read Benefit.adName
                    benefitAdName = Benefit.getAdName();
                    // read Benefit.rewardMoney
                    benefitRewardMoney = Benefit.getRewardMoney();
                    // read Benefit.itime
                    benefitItime = Benefit.getItime();
                    // read Benefit.event
                    benefitEvent = Benefit.getEvent();
                }


                // read (Benefit.astatus) == (3)
                benefitAstatusEqualTo3AstatusEqualTo3 = (benefitAstatus) == (3);
                // Java string concatenation turns a null itime into the four letters null, so
                // statusText never receives a null value.
                benefitItimeAndroidStringStartTxt = benefitItime + "";
            if((dirtyFlags & 0x3L) != 0) {
                if(benefitAstatusEqualTo3AstatusEqualTo3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(benefitAstatusEqualTo3AstatusEqualTo3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (Benefit.astatus) == (3) ? @drawable/bg_fccc_c22 : @drawable/bg_ff66_f93_c22
                actionTextAndroidDrawableBgFccc22ActionTextAndroidDrawableBgFf66F93C22 = ((benefitAstatusEqualTo3AstatusEqualTo3) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), com.module.user.R.drawable.bg_fccc_c22) : androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), com.module.user.R.drawable.bg_ff66_f93_c22));
                // read (Benefit.astatus) == (3) ? @color/f999 : @color/ff7e
                benefitAstatusEqualTo3CAndroidColorF99CAndroidColorFF7e = ((benefitAstatusEqualTo3AstatusEqualTo3) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.rewardText, com.module.user.R.color.f999)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.rewardText, com.module.user.R.color.ff7e)));
                // read (Benefit.astatus) == (3) ? @drawable/bg_fff6_c10_bottom : @drawable/bg_fffa_c10_bottom
                buttonLayoutAndroidDrawableBgFff6C10BottomButtonLayoutAndroidDrawableBgFffaC10Bottom = ((benefitAstatusEqualTo3AstatusEqualTo3) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonLayout.getContext(), com.module.user.R.drawable.bg_fff6_c10_bottom) : androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonLayout.getContext(), com.module.user.R.drawable.bg_fffa_c10_bottom));
            // The label is chosen the same way: status 3 gives txt_ylq, and anything else gives
            // txt_ljlq.
            if(benefitAstatusEqualTo3AstatusEqualTo3) {
                // read @string/txt_ylq
                actionTextAndroidStringTxtYlqActionTextAndroidStringTxtLjlq = actionText.getResources().getString(com.module.user.R.string.txt_ylq);
            }
            else {
                // read @string/txt_ljlq
                actionTextAndroidStringTxtYlqActionTextAndroidStringTxtLjlq = actionText.getResources().getString(com.module.user.R.string.txt_ljlq);
            }
        }
        // The mapping is as follows. statusText shows the itime text, timeText shows the event and
        // nameText shows adName. rewardText receives both the reward money and the chosen color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextAndroidStringTxtYlqActionTextAndroidStringTxtLjlq);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, actionTextAndroidDrawableBgFccc22ActionTextAndroidDrawableBgFf66F93C22);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonLayout, buttonLayoutAndroidDrawableBgFff6C10BottomButtonLayoutAndroidDrawableBgFffaC10Bottom);
            this.rewardText.setTextColor(benefitAstatusEqualTo3CAndroidColorF99CAndroidColorFF7e);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, benefitRewardMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, benefitItimeAndroidStringStartTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, benefitAdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, benefitEvent);
        }
    }
}
