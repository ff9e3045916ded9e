/*
 * Renders a tab label whose text color, background and setMiddle state follow a selected flag,
 * while the label text follows its own value. setText and setSelected, also reached through
 * setVariable ids 66 and 50, each store their value, set their own dirty bit and request a rebind.
 * executeBindings then updates only the properties tied to the bits that are set. The root layout
 * is kept as mboundView0 because its background is bound as well.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.library.R;

public class TabTextBinding extends TabTextBaseBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TabTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks tested later, 0x6 and 0x5, so a full rebind refreshes
                // every property.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // Casting an Object to boolean unboxes a Boolean, so null throws NullPointerException
            // and any other type throws ClassCastException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        // The text is stored before the locked flag update, so a rebind that sees bit 0x1 reads
        // the new text.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // Bit 0x2 alone triggers the color, background and setMiddle updates, but not the text
        // update.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        boolean selected = mSelected;
        android.graphics.drawable.Drawable layoutRootGetContextTabTextCommonBgRect = null;
        int tvTitleAndroidColorColor999AndroidColorColorB45dff = 0;

        // Example: setSelected alone gives 0x2, and 0x2 & 0x6 is non-zero, so the color,
        // background and setMiddle are refreshed while the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    // Selected adds bits 0x10 and 0x40 and unselected adds 0x8 and 0x20, both only
                    // to the local copy, since the field was already zeroed.
                    if(selected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

            // Selected uses color_b45dff and unselected uses color_999, each resolved through
            // getColorFromResource against tvTitle.
            tvTitleAndroidColorColor999AndroidColorColorB45dff = selected ? (getColorFromResource(tvTitle, com.module.game.R.color.color_b45dff)) : (getColorFromResource(tvTitle, com.module.game.R.color.color_999));
            // Selected uses rect_white_16dp and unselected uses rect_trans, each loaded through
            // AppCompatResources with the root's context.
            layoutRootGetContextTabTextCommonBgRect = selected ? (AppCompatResources.getDrawable(mboundView0.getContext(), com.module.game.R.drawable.rect_white_16dp)) : (AppCompatResources.getDrawable(mboundView0.getContext(), com.module.game.R.drawable.rect_trans));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, layoutRootGetContextTabTextCommonBgRect);
            this.tvTitle.setTextColor(tvTitleAndroidColorColor999AndroidColorColorB45dff);
            // setMiddle receives the same selected value that picked the color and the background.
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tvTitle, selected);
        }
        // Example: setText alone gives 0x1, and 0x1 & 0x5 is non-zero while 0x1 & 0x6 is zero, so
        // only the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, text);
        }
    }
    // 0x1: text changed, 0x2: selected changed, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
