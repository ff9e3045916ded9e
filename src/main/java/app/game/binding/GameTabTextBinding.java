/*
 * Binds a title string and a selected flag into a tab label: the TextView's text, size, colour and
 * bold style, plus a selection ImageView. Setters store their value in the TitleBinding fields,
 * set bit 0x1 for text or 0x2 for selected, notify the property and request a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. It updates the
 * selection-dependent views when 0x6 is touched and the text when 0x5 is touched.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.binding.BindingViewKt;
import com.lib.core.binding.viewadapter.textview.ViewAdapter;

public class GameTabTextBinding extends TitleBinding  {

    @NonNull
    public final ImageView ivSelected;

    public GameTabTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, ivSelected at 1, and at 2 the title, which
        // is handed to TitleBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private GameTabTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ivSelected = (ImageView) bindings[1];
        this.ivSelected.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4;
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
        // Id 66 is the text and 50 the selected flag. The selected value is cast to Boolean and
        // then unboxed for setSelected(boolean), so a null value throws NullPointerException.
        if (66 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
        float titleTextSize = 0;
        java.lang.String text = mText;
        // mSelected is a primitive, so before any setSelected call it reads false, and the first
        // pass draws the unselected look.
        boolean selected = mSelected;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // getDimension resolves the chosen dimen to pixels as a float. Selected picks
            // text_size_tab_selected with color_333; unselected picks text_size_tab with
            // color_50_444.
            titleTextSize = this.titleView.getResources().getDimension(selected ? com.module.game.R.dimen.text_size_tab_selected : com.module.game.R.dimen.text_size_tab);
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleView, selected ? com.module.game.R.color.color_333 : com.module.game.R.color.color_50_444);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four selection-dependent settings run in one block, so in each pass ivSelected's
            // visibility and the title's size, colour and weight follow the same selected value.
            BindingViewKt.bindVisibleGone(this.ivSelected, selected);
            this.titleView.setTextColor(titleTextColor);
            TextViewBindingAdapter.setTextSize(this.titleView, titleTextSize);
            ViewAdapter.setBold(this.titleView, selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
