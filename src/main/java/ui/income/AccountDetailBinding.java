/*
 * Abstract data-binding base for one account-detail row. It stores the bindable AccountDetail and
 * four TextViews, for amount, type, time and remark, which AccountDetailBindingImpl fills in
 * executeBindings.
 */
package ui.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.unuse.AccountDetail;

public abstract class AccountDetailBinding extends ViewDataBinding{

    @Bindable
    public AccountDetail detail;


    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView remarkText;

    public AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView typeText, TextView timeText, TextView remarkText,
                                   Guideline lineLeft, Guideline lineRight, Guideline lineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.remarkText = remarkText;
    }

    /**
     * The shown implementation stores the detail, marks it dirty and requests a rebind, so the
     * views change only on the next executeBindings.
     */
    public abstract void setDetail(@Nullable AccountDetail detail);


}
