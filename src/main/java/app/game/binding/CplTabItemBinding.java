/*
 * Renders one tab, taking the label text from the tab's tag name and the text color, bold weight
 * and background from the selected state. setVariable and the two setters record each change as a
 * dirty bit and request a rebind. executeBindings takes and clears those bits under the lock, then
 * updates only the view properties whose inputs changed. Bit 0x1 tracks selected, 0x2 the tab and
 * 0x4 a full invalidation, so mask 0x5 selects the style path and mask 0x6 selects the text path.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

public class CplTabItemBinding extends CplTabBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView labelView;

    public CplTabItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map; both slots, the root layout and the label, are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CplTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full invalidation refreshes style
                // and text together.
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
            // Ids 26 and 28 match those passed to notifyPropertyChanged in setSelected and setTab;
            // any other id returns false. A null value for id 26 throws NullPointerException when
            // it is unboxed for setSelected.
            if (26 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (28 == variableId) {
                setTab((com.lib.model.game.GameCplTab) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // OR keeps any bits already pending, so a setSelected and a setTab made before the
            // same frame are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setTab(@Nullable com.lib.model.game.GameCplTab tab) {
        this.mTab = tab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local named tab holds the selected flag; tabTag holds the tab model.
        boolean tab = mSelected;
        com.lib.model.game.GameCplTab tabTag = this.mTab;
        boolean javaLangBooleanTab0 = false;
        java.lang.String tabTagName = null;
        int androidxDatabindingViewDataBindingSafeUnboxTab0R1 = 0;
        android.graphics.drawable.Drawable androidRootLayoutAndroidContentContextGetDrawableTabR2DrawableGameGameCplTabSelectedRootLayoutAndroidContentContextGetDrawableR2DrawableRectTrans = null;

        // For example, after setSelected(true) the dirty value is 0x1: 0x1 & 0x5 is nonzero, so
        // white text, bold and the selected background are computed, while 0x1 & 0x6 is 0, so the
        // label text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                    javaLangBooleanTab0 = java.lang.Boolean.TRUE.equals(tab);
            // Bits 0x10 and 0x40 mark the selected branch and 0x8 and 0x20 the unselected one;
            // they live only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanTab0) {
                        dirtyFlags |= 0x0000000000000010L;
                        dirtyFlags |= 0x0000000000000040L;
                }
                else {
                        dirtyFlags |= 0x0000000000000008L;
                        dirtyFlags |= 0x0000000000000020L;
                }
            }

                    // text color follows the selected state
                    androidxDatabindingViewDataBindingSafeUnboxTab0R1 = javaLangBooleanTab0 ? getColorFromResource(labelView, R.color.white) : getColorFromResource(labelView, R.color.color_999);

                    // background follows the selected state
                androidRootLayoutAndroidContentContextGetDrawableTabR2DrawableGameGameCplTabSelectedRootLayoutAndroidContentContextGetDrawableR2DrawableRectTrans = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), javaLangBooleanTab0 ? R.drawable.game_game_cpl_tab_selected : R.drawable.rect_trans);
        }

        // A null tab leaves tabTagName null, so the label is given null text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (tabTag != null) {
                    // read tab.tagName
                    tabTagName = tabTag.getTagName();
                }
        }
        // View writes happen only after every value is computed, and each write is gated by the
        // same mask as its computation.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidRootLayoutAndroidContentContextGetDrawableTabR2DrawableGameGameCplTabSelectedRootLayoutAndroidContentContextGetDrawableR2DrawableRectTrans);
            this.labelView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTab0R1);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setBold(this.labelView, javaLangBooleanTab0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, tabTagName);
        }
    }
    // pending binding flags: 0x1 selected, 0x2 tab, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
