/*
 * Binds one AccountDetail to its row. setDetail stores the object, sets dirty bit 1 and requests a
 * rebind. executeBindings later reads the time, remark, type and money and writes text and colors
 * into the four TextViews. Type 1 selects the income colors and the add_string amount text; any
 * other type, or a null detail, selects the expense colors and txt_cut_money. A bit mask guarded
 * by this object's monitor records what changed between rebinds: bit 1 for a new detail, bit 2 for
 * invalidateAll.
 */
package ui.income;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.helper.FormatHelper;
import com.lib.core.utils.DateUtil;

public class AccountDetailBindingImpl extends AccountDetailBinding {

    /**
     * Maps the three guideline ids to binding slots 5 to 7 so mapBindings can find those views by
     * id; the other slots are filled from view tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alromex.ppyw.R.id.lineTop, 5);
        sViewsWithIds.put(com.alromex.ppyw.R.id.lineLeft, 6);
        sViewsWithIds.put(com.alromex.ppyw.R.id.lineRight, 7);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 2.
     */
    public long mDirtyFlags = -1L;


    public AccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 4 are the text views and 5 to 7 the
        // guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order differs from parameter order: amount is slot 3, type 4, time 2 and remark 1,
        // and the guidelines come from slots 6, 7 and 5.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[5]
        );
        // The views are already located, so their tags are cleared.
        this.amountText.setTag(null);
        this.typeText.setTag(null);
        this.timeText.setTag(null);
        this.remarkText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding on the root lets the view be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 and schedules the first rebind, so the views are filled even before setDetail
        // is called.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String timeFormat = null;
        int typeTextVIncome = 0;
        int amountTextVIncome = 0;
        int remarkTextVIncome = 0;
        java.lang.String detailGetRemark = null;
        String resAmountTextAddString = null;
        String resAmountTextTxtCutMoneyAmountFormat = null;
        // The snapshot is taken and cleared under the lock, so bits that setDetail sets while this
        // method runs stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once; a null detail leaves time and remark null and type 0.
        com.lib.model.unuse.AccountDetail _api = this.detail;
        boolean flag = false;
        // Bit 1 (new detail) or bit 2 (invalidateAll) recomputes every derived value.
        if ((dirtyFlags & 3L) != 0) {
            String detailGetTime1 = null;
            int detailGetType2 = 0;
            if (_api != null) {
                detailGetTime1 = _api.getTime();
                detailGetRemark = _api.getRemark();
                detailGetType2 = _api.getType();
            }
            timeFormat = DateUtil.formatDate(detailGetTime1, DateUtil.FormatType.MMddHHmm);

            // Type 1 is income, everything else an expense.
            flag = detailGetType2 == 1;

            // Records the branch taken: income adds 0x80, which selects add_string below, and
            // expense adds 0x40, which selects txt_cut_money.
            if ((dirtyFlags & 3L) != 0) {
                if (flag) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // Income gives type and amount color_ff5675 and remark color_333; any other type gives
            // color_444 and color_999.
            typeTextVIncome = getColorFromResource(this.typeText,
                    flag
                            ? com.alromex.ppyw.R.color.color_ff5675
                            : com.alromex.ppyw.R.color.color_444);

            amountTextVIncome = getColorFromResource(this.amountText,
                    flag
                            ? com.alromex.ppyw.R.color.color_ff5675
                            : com.alromex.ppyw.R.color.color_444);
            remarkTextVIncome = getColorFromResource(this.remarkText,
                    flag
                            ? com.alromex.ppyw.R.color.color_333
                            : com.alromex.ppyw.R.color.color_999);
        }
        // Bits 0x40 and 0x80 are set only by the branch above. Example: setDetail with type 1
        // gives flags 1, which then become 1|0x2A8, so 0x80 is set and the formatted money goes
        // into add_string. A null detail formats 0.0 into txt_cut_money.
        if ((dirtyFlags & 0xc0L) != 0) {
            String moneyFormat = FormatHelper.formatMoneyIncludeDecimal(_api != null ? _api.getMoney() : 0.0);
            if ((dirtyFlags & 0x80L) != 0) {
                resAmountTextAddString = amountText.getResources().getString(com.alromex.ppyw.R.string.add_string, moneyFormat);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                resAmountTextTxtCutMoneyAmountFormat = amountText.getResources().getString(com.alromex.ppyw.R.string.txt_cut_money, moneyFormat);
            }
        }
        String amountValue = null;
        // Takes the string built for the chosen branch; the other string stays null.
        if ((dirtyFlags & 3L) != 0) {
            if (flag) {
                amountValue = resAmountTextAddString;
            } else {
                amountValue = resAmountTextTxtCutMoneyAmountFormat;
            }
        }

        // All six view updates run together whenever a new detail or a full invalidation is
        // pending.
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, amountValue);
            this.amountText.setTextColor(amountTextVIncome);
            this.typeText.setTextColor(typeTextVIncome);
            TextViewBindingAdapter.setText(this.timeText, timeFormat);
            this.remarkText.setTextColor(remarkTextVIncome);
            TextViewBindingAdapter.setText(this.remarkText, detailGetRemark);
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
            // Assigning 2 drops any other pending bits, which loses nothing because bit 2 alone
            // recomputes everything.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int field) {
        // No observable fields are registered (local field count 0), so there are no change
        // notifications to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = true;
        // 28 is the detail variable's id; any other id returns false, telling the caller this
        // layout doesn't declare it.
        if (28 == variableId) {
            setDetail((com.lib.model.unuse.AccountDetail) variable);
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void setDetail(@Nullable com.lib.model.unuse.AccountDetail detail) {
        this.detail = detail;
        synchronized (this) {
            // Bit 1 triggers the full recompute in executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
