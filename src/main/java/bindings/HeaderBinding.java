/*
 * Base binding for a header layout that keeps only the close button and the content text as
 * fields. It declares a bindable label that is set through the abstract setLabel. The content
 * layout, header image and scroll view it receives are not stored.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.scroll.MyScrollView;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView contentText;

    @Bindable
    public String label;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, ImageView closeButton, ImageView headerImage, MyScrollView scroll, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentText = contentText;
    }

    public abstract void setLabel(@Nullable String label);
}
