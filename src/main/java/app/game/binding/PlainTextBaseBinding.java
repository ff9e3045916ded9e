/*
 * Declares the title and content text views of a plain text layout, plus a bindable title string.
 * The title setter is abstract, and the getter returns the current mTitle, which is null until
 * assigned.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PlainTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    /**
     * Bindable, so a subclass's setTitle can announce title changes to observers.
     */
    @Bindable
    protected String mTitle;

    public PlainTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, TextView tvTitle, TextView tvSubtitle, TextView tvBody, TextView tvAction
        , TextView tvFooter, TextView tvContent, View dividerView) {
        // Eight views are passed in, but only tvTitle and tvContent are kept as fields, so those
        // two are the only ones reachable through this type.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
