/*
 * Abstract data binding for a title view with two bindable values, a primitive selected flag and a
 * text string, whose setters the concrete binding implements. The getters return the stored
 * fields, so selected reads false and text null until set.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    @Bindable
    protected boolean mSelected;
    @Bindable
    protected String mText;
    @NonNull
    public final TextView titleView;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setText(@Nullable String text);

    @Nullable
    public boolean getSelected() {
        return mSelected;
    }

    @Nullable
    public String getText() {
        return mText;
    }
}
