/*
 * Abstract data binding base for one user ranking row: it keeps a circular avatar and the name and
 * score TextViews, and holds a @Bindable nickname and UserRankingItem whose setters subclasses
 * implement; the getters return the stored fields, null until set.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.UserRankingItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserRankBaseBinding extends ViewDataBinding {

    @NonNull
    public  final CircleImageView avatar;

    @NonNull
    public  final TextView nameText;

    @NonNull
    public  final TextView scoreText;

    @Bindable
    protected String mNickName;

    @Bindable
    protected UserRankingItem mUserRankingItem;

    /**
     * UserRankName and UserRankScore are the views kept as nameText and scoreText.
     */
    public UserRankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CircleImageView avatar, TextView UserRankName, TextView UserRankScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = UserRankName;
        this.scoreText = UserRankScore;
    }

    public abstract void setUserRankingItem(@Nullable UserRankingItem userRankingItem);

    public abstract void setNickName(@Nullable String nickName);

    @Nullable
    public String getNickName() {
        return mNickName;
    }

    @Nullable
    public UserRankingItem getUserRankingItem() {
        return mUserRankingItem;
    }
}
