/*
 * Binds a GameBean's image URL and adname into a circular avatar and a nickname text view. setGame
 * stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, if either is set, reloads the
 * image and the text together.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.model.game.GameBean;

public class GameIconBinding extends GameAvatarBinding {

    public GameIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, with no id table: index 0 is the root ConstraintLayout, 1 the avatar and 2
        // the nickname, all found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private GameIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.civAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvNickname.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 check in executeBindings includes it,
                // so the first pass after construction fills both views.
                mDirtyFlags = 0x2;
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
        // Only id 28, the game, is handled here; any other id returns false and changes nothing.
        if (28 == variableId) {
            setGame((com.lib.model.game.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.lib.model.game.GameBean Game) {
        this.mGame = Game;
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
        GameBean game = mGame;
        java.lang.String gameImgurl = null;
        java.lang.String gameAdname = null;
        int gameDefault = 0;

        // With a null game both strings stay null. The avatar is then loaded with a null path and
        // game_default as its fallbacks, and the nickname is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                gameDefault = com.module.game.R.drawable.game_default;
                if (game != null) {
                    // read game.imgurl
                    gameImgurl = game.getImgurl();
                    // read game.adname
                    gameAdname = game.getAdname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewAdapter.loadPath(this.civAvatar, gameImgurl, gameDefault, gameDefault, 0, false, false);
            TextViewBindingAdapter.setText(this.tvNickname, gameAdname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
