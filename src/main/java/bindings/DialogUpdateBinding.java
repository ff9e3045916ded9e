/*
 * Binds six values of the update dialog to its views. Each setter stores its value, ORs its dirty
 * bit into mDirtyFlags, notifies the change and requests a rebind. executeBindings then takes and
 * clears the flags and updates only the views whose bit, or the everything bit 0x40, is set.
 * mapBindings fills a 14-slot array from the layout's binding tags and sViewsWithIds, and the
 * constructor passes those slots to the base class by index. mDirtyFlags is shared by the setters
 * and executeBindings and is only touched under synchronized(this).
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.module.base.BR;
import com.module.base.R;

/**
 * Binding of dialog_update (UpdateDialog). title is the version line, subtitle the update notes,
 * visibleFlag a forced update, checkedFlag a running download, progress its percentage and
 * enabledFlag a failed download.
 */
public class DialogUpdateBinding extends SeekBarDialogBinding {
    /**
     * Slots 1 to 8 are the bound views (tags binding_1 to binding_8); these ids fill 9 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clTop, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.clContent, 11);
        sViewsWithIds.put(R.id.svContent, 12);
        sViewsWithIds.put(R.id.tvFooter, 13);
    }

    /**
     * The notes text. The base class takes it but does not keep it.
     */
    @NonNull
    private final TextView notesText;

    /* flag mapping
        0x1 title, 0x2 subtitle, 0x4 enabledFlag, 0x8 visibleFlag, 0x10 progress,
        0x20 checkedFlag, 0x40 everything
    */
    public long mDirtyFlags = -1L;

    public DialogUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the eight bound views and the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DialogUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must follow the base class's parameter order. Slot 8 is passed on and
        // also kept as notesText.
        super(bindingComponent, root, 0, (AppCompatSeekBar) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (ConstraintLayout) bindings[9], (ImageView) bindings[10], (ConstraintLayout) bindings[11],
                (ScrollView) bindings[12], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[13]);
        this.notesText = (TextView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings read, then tags the root with this binding.
        this.seekBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.bottomText.setTag(null);
        this.hintText.setTag(null);
        this.notesText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the everything bit, so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40, not all bits: each branch of executeBindings tests its own bit together
            // with 0x40, so this one bit redraws every view.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has cleared the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // The layout's BR ids differ from the property names: content sets subtitle, error
        // enabledFlag, force visibleFlag and progressShow checkedFlag. A value of the wrong type
        // throws ClassCastException; an unknown id returns false.
        if (BR.title == variableId) {
            this.setTitle((String) object);
        } else if (BR.content == variableId) {
            this.setSubtitle((String) object);
        } else if (BR.error == variableId) {
            this.setEnabledFlag((Boolean) object);
        } else if (BR.force == variableId) {
            this.setVisibleFlag((Boolean) object);
        } else if (BR.progress == variableId) {
            this.setProgress((Integer) object);
        } else if (BR.progressShow == variableId) {
            this.setCheckedFlag((Boolean) object);
        } else {
            return false;
        }
        return true;
    }

    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            // Bits are ORed, so several setters called before one rebind all take effect in that
            // rebind.
            this.mDirtyFlags |= flag;
        }
        this.notifyPropertyChanged(fieldId);
        this.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        markDirty(0x1L, BR.title);
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        markDirty(0x2L, BR.content);
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        markDirty(0x4L, BR.error);
    }

    @Override
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        markDirty(0x8L, BR.force);
    }

    @Override
    public void setProgress(@Nullable Integer progress) {
        this.progress = progress;
        markDirty(0x10L, BR.progress);
    }

    @Override
    public void setCheckedFlag(@Nullable Boolean checkedFlag) {
        this.checkedFlag = checkedFlag;
        markDirty(0x20L, BR.progressShow);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are taken and cleared under the lock, a setter that runs during
            // the view updates sets a fresh bit and gets its own rebind.
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            // Example: after setTitle alone dirtyFlags is 0x1, so only this branch runs; after
            // invalidateAll, 0x40 matches every branch.
            TextViewBindingAdapter.setText(this.hintText, this.title);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            TextViewBindingAdapter.setText(this.notesText, this.subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // A failed download shows its notice and the official-site button.
            boolean error = ViewDataBinding.safeUnbox(this.enabledFlag);
            // safeUnbox turns a null flag into false, so an unset enabledFlag hides both views.
            ViewAdapter.isVisible(this.bottomText, error);
            ViewAdapter.isVisible(this.subtitleText, error);
        }
        // 0x68 is visibleFlag 0x8, checkedFlag 0x20 and everything 0x40, because both flags feed
        // these visibilities. Example: force true and downloading false shows rightText, not
        // seekBar; once checkedFlag becomes true, rightText hides and seekBar shows.
        if ((dirtyFlags & 0x68L) != 0L) {
            // A forced update offers only its own button, hidden while the download runs; an
            // optional one offers cancel and update.
            boolean force = ViewDataBinding.safeUnbox(this.visibleFlag);
            boolean downloading = ViewDataBinding.safeUnbox(this.checkedFlag);
            ViewAdapter.isVisible(this.leftText, !force);
            ViewAdapter.isVisible(this.titleText, !force);
            ViewAdapter.isVisible(this.rightText, force && !downloading);
            ViewAdapter.isVisible(this.seekBar, downloading);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // A null progress is set as 0.
            this.seekBar.setProgress(ViewDataBinding.safeUnbox(this.progress));
        }
    }
}
