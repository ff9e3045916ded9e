/*
 * Base binding for an alert layout. It keeps six of its views (root, icon, button bar, title,
 * message and cancel text) as final fields. It declares a bindable title, message and three
 * Boolean flags, with abstract setters for only the title and message.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AlertBinding extends ViewDataBinding {

    @Bindable
    public String title;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout buttonBar;

    @NonNull
    public final TextView titleText;

    @Bindable
    public String message;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView cancelText;

    /**
     * The three flags are bindable fields for which this type declares no setter.
     */
    @Bindable
    public Boolean positiveFlag;

    @Bindable
    public Boolean negativeFlag;

    @Bindable
    public Boolean cancelableFlag;

    /**
     * Of the eleven view arguments, the guideline and the cancelText1, positive, negative and
     * neutral text views are accepted but not stored, so nothing can reach them through this type.
     */
    public AlertBinding(Object _bindingComponent, View _root,
                        int _localFieldCount, ConstraintLayout root, ImageView icon,
                        Guideline idGuideMain, ConstraintLayout buttonBar, TextView titleText,
                        TextView messageText, TextView cancelText, TextView cancelText1,
                        TextView positiveText, TextView negativeText, TextView neutralText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = root;
        this.buttonBar = buttonBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelText = cancelText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setMessage(@Nullable String message);
}
