/*
 * Binds one game search result row to a GameBean. setBean, or setVariable with id 28, stores the
 * bean and sets dirty bit 0x1, while invalidateAll replaces the flags with 0x2. executeBindings
 * takes the flags and, if either bit is set, loads the icon and fills the title, money and unit
 * texts from the bean. No id map is passed to mapBindings, so each of the six slots has to be a
 * tagged view in the layout.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.model.game.GameBean;

/**
 * A search result row (game_search_item): the game's icon, name, reward and unit. The button text
 * (tvAdName) is set by the adapter.
 */
public class GameSearchItemBinding extends GameCardBaseBinding {

    // dirty flags: 0x1 bean, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * The flags start with all bits set; the constructor's invalidateAll replaces them with 0x2.
     */
    public GameSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, icon 1, title 2, money 3, unit 4, button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private GameSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers mapBindings used to locate these views. tvAdName's
        // tag is cleared too, though no expression here writes to it.
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMoney.setTag(null);
        this.tvUnit.setTag(null);
        this.tvAdName.setTag(null);
        // Storing the binding on the root lets it be looked up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which causes no loss because the
            // mask 0x3 covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The bean variable uses the app-wide id item (28). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setBean((GameBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable GameBean bean) {
        // There is no equality check, so setting the same bean again still marks it dirty and
        // rebinds.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the same id that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setBean that arrives during a pass
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameBean bean = mBean;
        String imgUrl = null;
        String name = null;
        String money = null;
        String unit = null;
        int gameDefault = 0;
        // Example: after setBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the row
        // rebinds. With a null bean all four values stay null, and loadPath receives a null path.
        if ((dirtyFlags & 0x3L) != 0) {
            gameDefault = com.module.game.R.drawable.game_default;
            if (bean != null) {
                imgUrl = bean.getImgurl();
                name = bean.getAdname();
                money = bean.getShowmoney();
                unit = bean.getUnit();
            }
            // game_default is passed as both drawable arguments.
            ImageViewAdapter.loadPath(this.ivIcon, imgUrl, gameDefault, gameDefault, 0, false, false);
            TextViewBindingAdapter.setText(this.tvTitle, name);
            TextViewBindingAdapter.setText(this.tvMoney, money);
            TextViewBindingAdapter.setText(this.tvUnit, unit);
        }
    }
}
