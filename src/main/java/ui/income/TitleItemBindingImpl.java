/*
 * Binds the title row's text, visible and bold values to its views. Text fills the title, visible
 * shows or hides the line, and bold picks the title color, shows the divider and sets the bold
 * style. Each setter stores its value, sets its own dirty bit (1 text, 2 visible, 4 bold) and
 * requests a rebind. invalidateAll sets bit 8, which every mask in executeBindings also accepts,
 * so otherwise only the parts whose inputs changed are rewritten.
 */
package ui.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.binding.viewadapter.view.ViewAdapter;

public class TitleItemBindingImpl extends TitleItemBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final View divider;


    public TitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no includes and no ids, so every view is found by its tag: 0 is the
        // root, 1 the title, 2 the divider and 3 the line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }


    private TitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[1]

        );
        this.line.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The base class has no field for the divider, so it is kept here.
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String textValue = null;
        boolean visible = false;
        boolean bold = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All three fields are read on every pass; the masks below decide which of them are
        // applied.
        textValue = this.text;
        visible = this.visible;
        bold = this.bold;
        int titleTextSDdff55Resolved = 0;
        // Mask 0xc means bold (4) or a full invalidation (8), and it drives the color, the divider
        // and the style.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (bold) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Bold true takes the ff55 color resource and false takes f444.
            titleTextSDdff55Resolved = getColorFromResource(this.titleText
                    , bold
                            ? com.alromex.ppyw.R.color.ff55
                            : com.alromex.ppyw.R.color.f444);
        }
        // Mask 0xa means visible (2) or a full invalidation (8). Example: after setBold(true) only
        // bit 4 is set, so this block and the text block are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.isVisible(this.line, visible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.isVisible(this.divider, bold);

            this.titleText.setTextColor(titleTextSDdff55Resolved);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setBold(this.titleText, bold);

        }
        // Mask 9 means text (1) or a full invalidation (8); a null text is passed on unchanged.
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textValue);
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
            // Assigning 8 drops other pending bits, but 8 matches every mask, so a full pass
            // follows.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = true;
        // Variable ids are 66 for text, 18 for visible and 50 for bold; visible has no setter, so
        // it is handled inline with the same steps the setters follow.
        if (66 == variableId) {
            setText((java.lang.String) variable);
        } else if (18 == variableId) {
            visible = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else if (50 == variableId) {
            setBold((Boolean) variable);
        } else {
            isSet = false;
        }
        return isSet;
    }


    @Override
    public void setBold(boolean bold) {

        this.bold = bold;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }


    @Override
    public void setText(@Nullable String textValue) {

        this.text = textValue;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }




}
