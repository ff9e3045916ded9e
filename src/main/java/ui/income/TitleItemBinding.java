/*
 * Abstract data-binding base for a title row with bindable visible, text and bold values, a line
 * view and a title TextView. Text and bold have abstract setters but visible does not, so
 * TitleItemBindingImpl assigns it directly inside setVariable.
 */
package ui.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {

    @Bindable
    public boolean visible;

    @Bindable
    public String text;

    @Bindable
    public boolean bold;

    @NonNull
    public final View line;

    @NonNull
    public final TextView titleText;

    public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.titleText = titleText;
    }

    public abstract void setText(@Nullable String text);
    public abstract void setBold(boolean bold);
}
