/*
 * Base binding for a layout holding a ConstraintLayout container and an ImageView. It adds a
 * bindable image path that subclasses apply through the abstract setImagePath.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    /**
     * Set through setImagePath, which in TextImageBindingImpl also marks the path dirty and
     * requests a rebind.
     */
    @Bindable
    public String imagePath;

    public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }

    public abstract void setImagePath(@Nullable String imagePath);
}
