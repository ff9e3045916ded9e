/*
 * Declares eleven bindable toolbar properties as public fields, with no views and no setters.
 * Nothing here marks a change as pending or triggers a rebind, and the constructor only passes its
 * arguments to ViewDataBinding.
 */
package app.binding.toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.binding.command.BindingConsumer;

public abstract class ToolbarDataBinding extends ViewDataBinding {

    @Bindable
    public Boolean showDivider;

    @Bindable
    public String subtitle;

    @Bindable
    public Toolbar.OnMenuItemClickListener menuItemClickListener;

    @Bindable
    public Integer menuId;

    @Bindable
    public Integer iconRes;

    @Bindable
    public Integer menuRes;

    @Bindable
    public Boolean titleVisible;

    @Bindable
    public BindingConsumer clickConsumer;

    @Bindable
    public Boolean statusBarDark;

    @Bindable
    public Integer titleRes;

    /**
     * This is the only primitive field, so it defaults to false rather than null.
     */
    @Bindable
    public boolean showBackIcon;

    public ToolbarDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
