/*
 * Drives a toolbar from eleven variables that share one dirty bit. Any recognised setVariable call
 * stores its value, sets the bit and requests a rebind. executeBindings then reapplies navigation,
 * icon, menu, status bar, title, right text and divider in one pass. Unknown ids return false and
 * change nothing, and no field is observed, so only setVariable and invalidateAll schedule work.
 */
package app.binding.toolbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.R;
import com.lib.core.binding.command.BindingConsumer;
import com.lib.core.binding.command.CommonToolbarBinding;
import com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter;
import com.lib.core.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of toolbar_layout: a toolbar with a centred title, a text on the right and a divider.
 * Variable ids are the app's BR numbers (title 66, rightText 47, showLine 54, menuRes 32,
 * onMenuListener 36, leftIcon 31, titleColor 67, statusBarHeight 62, leftCommand 30,
 * statusBarDarkMode 61, hideBack 19).
 */
public class ToolbarLayoutBinding extends ToolbarDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View dividerView;

    /**
     * All bits start set, so hasPendingBindings reports true until the first pass clears them.
     */
    public long mDirtyFlags = -1L;

    public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the toolbar, the two texts and the divider, all tagged binding_N.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit stands for everything, so invalidateAll and any variable change both
            // lead to the same full pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (66 == variableId) {
            this.titleRes = (Integer) variable;
        } else if (47 == variableId) {
            this.subtitle = (String) variable;
        } else if (54 == variableId) {
            this.showDivider = (Boolean) variable;
        } else if (32 == variableId) {
            this.menuId = (Integer) variable;
        } else if (36 == variableId) {
            this.menuItemClickListener = (Toolbar.OnMenuItemClickListener) variable;
        } else if (31 == variableId) {
            this.iconRes = (Integer) variable;
        } else if (67 == variableId) {
            this.menuRes = (Integer) variable;
        } else if (62 == variableId) {
            this.titleVisible = (Boolean) variable;
        } else if (30 == variableId) {
            this.clickConsumer = (BindingConsumer) variable;
        } else if (61 == variableId) {
            this.statusBarDark = (Boolean) variable;
        } else if (19 == variableId) {
            // Stored inverted, so true hides the icon. A null value unboxes to false, which keeps
            // the back icon.
            this.showBackIcon = !ViewDataBinding.safeUnbox((Boolean) variable);
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A pass with the bit already cleared leaves every view as it is.
        if (dirtyFlags == 0L) {
            return;
        }
        // The consumer is copied now, so the listener keeps the one bound in this pass.
        // backCommand is read only when the button is clicked, so it can be set later.
        final BindingConsumer clickConsumer = this.clickConsumer;
        // The navigation button goes to the bound consumer, or to the common back action.
        ToolbarAdapter.onNavigationClick(this.toolbar, view -> {
            if (clickConsumer != null) {
                clickConsumer.call(view);
            } else if (CommonToolbarBinding.backCommand != null) {
                CommonToolbarBinding.backCommand.call(view);
            }
        });
        // The back icon defaults to back_black and is tinted with menuRes, or text_color when unset.
        Integer icon = showBackIcon ? Integer.valueOf(iconRes != null ? iconRes : R.drawable.back_black) : null;
        // menuRes holds the value given for id 67; when set, it replaces text_color as the tint.
        int tint = menuRes != null ? menuRes : ViewDataBinding.getColorFromResource(this.toolbar, R.color.text_color);
        // Example: hideBack false with leftIcon unset gives back_black tinted with text_color,
        // while hideBack true passes a null icon with the same tint.
        ToolbarAdapter.setIcon(this.toolbar, icon, tint);
        ToolbarAdapter.setMenu(this.toolbar, menuId, menuItemClickListener);
        ToolbarAdapter.setStatusBarDarkMode(this.rootLayout, ViewDataBinding.safeUnbox(statusBarDark));
        // A null titleVisible counts as true.
        ToolbarAdapter.setStatusBarHeight(this.rootLayout, titleVisible == null || titleVisible);
        // A null or zero title leaves titleView's current text in place, whereas a null subtitle
        // clears subtitleView.
        if (titleRes != null && titleRes != 0) {
            this.titleView.setText(titleRes);
        }
        TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        // A null showDivider unboxes to false.
        ViewAdapter.isVisible(this.dividerView, ViewDataBinding.safeUnbox(showDivider));
    }
}
