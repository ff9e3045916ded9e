/*
 * Fills a CPA game list item with an image, name, reward, money, a day-count label and a status
 * tag that is shown depending on whether the game's first tag is empty. setCpaGame, or setVariable
 * with id 28, stores the bean, sets bit 0x1 and requests a rebind. executeBindings then reads
 * every string from the bean in one pass and pushes them to the views. Text and image updates run
 * on bit 0x1 or 0x2, while the status view's setMiddle call runs only on a full rebind (0x2).
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class CpaGameItemBinding extends CpaGameBinding  {

    @NonNull
    public final android.widget.TextView tvFirstTag;

    public CpaGameItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6) are mapped without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private CpaGameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base class's parameter order, so they are not in ascending
        // order; slot 5 is the only view left over for tvFirstTag.
        super(bindingComponent, root, 0
            , (com.lib.core.widgets.imageview.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvFirstTag = (android.widget.TextView) bindings[5];
        this.tvFirstTag.setTag(null);
        this.nameText.setTag(null);
        this.rewardText.setTag(null);
        this.statusText.setTag(null);
        this.tagText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both masks tested later, 0x3 and 0x2, so a full rebind refreshes
                // every view.
                mDirtyFlags = 0x2L;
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
        // The value must be a CpaGameBean or null, or the cast throws ClassCastException.
        if (28 == variableId) {
            setCpaGame((com.lib.model.game.CpaGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpaGame(@Nullable com.lib.model.game.CpaGameBean CpaGame) {
        // The bean is stored before the locked flag update, which executeBindings reads under the
        // same lock, so the rebind sees the new bean.
        this.mCpaGame = CpaGame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        java.lang.String cpaGameFirstTag = null;
        java.lang.String cpaGameMoney = null;
        java.lang.String cpaGameDayCountDes = null;
        java.lang.String cpaGameImgurl = null;
        java.lang.String cpaGameAdname = null;
        java.lang.String cpaGameAllUnit = null;
        com.lib.model.game.CpaGameBean cpaGame = mCpaGame;
        // These defaults remain when the bean is null or no relevant bit is set.
        boolean cpaGameFirstTagNotEmpty = false;
        int cpaGameImgGameDefault = 0;

        // Example: a bean change alone gives flags 0x1, and 0x1 & 0x3 is non-zero, so every field
        // is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same game_default drawable is passed as both the third and fourth arguments of
            // loadPath.
            cpaGameImgGameDefault = com.module.game.R.drawable.game_default;



                // With a null bean all the strings stay null, and cpaGameFirstTagNotEmpty becomes
                // false because TextUtils.isEmpty treats null as empty.
                if (cpaGame != null) {
                    // read cpaGame.firstTag
                    cpaGameFirstTag = cpaGame.getFirstTag();
                    // read cpaGame.money
                    cpaGameMoney = cpaGame.getMoney();
                    // read cpaGame.dayCountDes()
                    cpaGameDayCountDes = cpaGame.dayCountDes();
                    // read cpaGame.imgurl
                    cpaGameImgurl = cpaGame.getImgurl();
                    // read cpaGame.adname
                    cpaGameAdname = cpaGame.getAdname();
                    // read cpaGame.allUnit
                    cpaGameAllUnit = cpaGame.getAllUnit();
                }


                // read !TextUtils.isEmpty(cpaGameFirstTag)
                cpaGameFirstTagNotEmpty = !android.text.TextUtils.isEmpty(cpaGameFirstTag);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.image, cpaGameImgurl, cpaGameImgGameDefault, cpaGameImgGameDefault, 13, false, false);
            // The view named tvFirstTag shows dayCountDes(), while the first tag itself goes to
            // statusText, whose visibility follows that same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstTag, cpaGameDayCountDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cpaGameAdname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, cpaGameAllUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, cpaGameFirstTag);
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(this.statusText, cpaGameFirstTagNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, cpaGameMoney);
        }
        // Example: setCpaGame alone leaves 0x1, and 0x1 & 0x2 is zero, so setMiddle runs on the
        // first bind and afterwards only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.statusText, true);
        }
    }
    // 0x1: cpaGame changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
