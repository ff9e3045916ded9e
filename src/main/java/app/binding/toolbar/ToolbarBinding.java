/*
 * Declares the toolbar binding's bindable properties and its two text views, and leaves seven
 * setters to ToolbarBindingImpl. The other bindable fields have no setter here. The
 * implementation's setVariable assigns them directly and marks them dirty itself.
 */
package app.binding.toolbar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.binding.command.BindingConsumer;

public abstract class ToolbarBinding extends ViewDataBinding {

    @Bindable
    public String subtitle;

    @NonNull
    public final TextView titleView;

    @Bindable
    public View.OnClickListener navigationClickListener;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    public Boolean statusBarPadding;

    @Bindable
    public Integer navigationIconRes;

    @Bindable
    public Boolean statusBarDark;

    @Bindable
    public String title;

    @Bindable
    public Boolean showMenu;

    @Bindable
    public Integer menuId;

    @Bindable
    public Toolbar.OnMenuItemClickListener menuItemClickListener;

    @Bindable
    public Integer backgroundColor;

    /**
     * This is a primitive, so it defaults to false and, unlike the boxed properties, can never be
     * null.
     */
    @Bindable
    public boolean showNavigationIcon;

    @Bindable
    public Boolean statusBarVisible;

    @Bindable
    public Integer titleColor;

    @Bindable
    public BindingConsumer clickConsumer;

    @Bindable
    public Integer menuRes;

    @Bindable
    public Boolean titleVisible;

    /**
     * ToolbarBindingImpl passes binding slot 3 as titleView and slot 2 as subtitleView.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Each implementation of these setters stores the value, ORs its own dirty bit under the lock,
     * notifies observers with the property's id and schedules a rebind.
     */
    public abstract void setStatusBarPadding(@Nullable Boolean statusBarPadding);

    public abstract void setTitle(@Nullable String title);

    public abstract void setShowNavigationIcon(boolean showNavigationIcon);

    public abstract void setShowMenu(@Nullable Boolean showMenu);

    public abstract void setNavigationClickListener(@Nullable View.OnClickListener listener);

    public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

    public abstract void setSubtitle(@Nullable String subtitle);

}
