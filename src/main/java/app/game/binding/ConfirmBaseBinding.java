/*
 * Abstract data binding base for a confirm layout: the constructor hands the binding component,
 * root and local field count to ViewDataBinding and keeps the root layout, title text and subtitle
 * text as public final fields for subclasses and callers; it declares no bindable variables.
 */
package app.game.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitleText;


    @NonNull
    public final TextView titleText;

    public ConfirmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout buttonLayout, ConstraintLayout root, TextView cancelButton, TextView subtitleText,
                                   TextView titleText, View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }


}
