/*
 * Base class for a binding that shows one game's avatar in a circular image and its nickname in a
 * text view. The subclass supplies both views through the constructor and implements setGame.
 * getGame returns mGame as stored, which may be null.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.GameBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GameAvatarBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final TextView tvNickname;

    @Bindable
    protected GameBean mGame;
    public GameAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civAvatar, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.tvNickname = tvNickname;
    }
    public abstract void setGame(@Nullable GameBean game);

    @Nullable
    public GameBean getGame() {
        return mGame;
    }
}
