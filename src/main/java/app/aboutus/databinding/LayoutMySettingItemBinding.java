/*
 * Fills one setting row from a SettingInfo. setSetting marks bit 0x1 and invalidateAll marks 0x2,
 * and executeBindings writes icon, title and dot together whenever either bit is set. No field is
 * observed, so a change inside the same SettingInfo appears only after setSetting or invalidateAll
 * is called again.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.model.config.ImageBean;
import com.lib.model.config.SettingInfo;

/**
 * Binding of layout_my_setting_item: icon, title and red dot of one mine-tab setting. Dirty bits:
 * 0x1 setting, 0x2 full rebind.
 */
public class LayoutMySettingItemBinding extends SettingBinding {
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View activeDot;
    /**
     * All ones until the constructor's invalidateAll sets 0x2, so the row reports pending bindings
     * from the start.
     */
    private long dirtyFlags = -1L;

    public LayoutMySettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutMySettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The three views are kept in this class's own fields instead of
        // being passed to the superclass.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.activeDot = (View) bindings[3];
        this.activeDot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingInfo setting = this.setting;
        String title = null;
        Object icon = null;
        boolean active = false;
        // With no setting, title and icon stay null and active stays false, so the row is still
        // written with those values, not skipped.
        if ((dirtyFlags & 0x3L) != 0 && setting != null) {
            title = setting.getTitle();
            active = setting.isActive();
            ImageBean image = setting.getIcon();
            // The gif is preferred; a setting with only a png shows the png.
            if (image != null) {
                // For example, an ImageBean with a null gif and a png set yields the png; with
                // both null the icon stays null.
                icon = image.getGif() != null ? image.getGif() : image.getPng();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sits under the 0x3 check so all three views change in the same pass; icon is
            // whatever object was picked above, possibly null.
            ImageViewAdapter.loadPath(this.iconView, icon, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewAdapter.isVisible(this.activeDot, active);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 28 is the app's "item" id, used by this module's row bindings.
        if (28 == variableId) {
            setSetting((SettingInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSetting(@Nullable SettingInfo setting) {
        // The setting is stored before its bit is set, so the next pass reads this value.
        this.setting = setting;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
