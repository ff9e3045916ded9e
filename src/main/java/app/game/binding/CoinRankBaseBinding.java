/*
 * Declares the avatar, nickname and description views of a coin ranking row, plus two bindable
 * values: a CoinRank and a separate description string. The two can change on their own because
 * each has its own abstract setter, and the getters return the stored fields.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.CoinRank;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CoinRankBaseBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvDesc;
    /**
     * The rank and desc fields are independent, so the description can be replaced without
     * touching the rank.
     */
    @Bindable
    protected CoinRank mRank;
    @Bindable
    protected String mDesc;

    public CoinRankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat llCoinReward, CircleImageView avatar, TextView tvNickName, TextView tvDesc
        ) {
        // Only the three views named in fields are kept from the arguments, and they are final
        // once assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvNickName = tvNickName;
        this.tvDesc = tvDesc;
    }

    public abstract void setRank(@Nullable CoinRank Rank);

    public abstract void setDesc(@Nullable String Desc);

    @Nullable
    public CoinRank getRank() {
        return mRank;
    }

    @Nullable
    public String getDesc() {
        return mDesc;
    }
}
