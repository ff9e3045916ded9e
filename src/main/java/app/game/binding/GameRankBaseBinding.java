/*
 * Abstract data binding base for a coin ranking screen with three rank blocks (my, second, third),
 * each with a layout, a circular avatar and a nickname, plus the rank list and two reward
 * description texts. It holds three @Bindable CoinRank values whose setters subclasses implement;
 * the getters return the stored fields, null until set.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.model.game.CoinRank;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GameRankBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myRankLayout;

  @NonNull
  public final ConstraintLayout secondRankLayout;

  @NonNull
  public final ConstraintLayout thirdRankLayout;

  @NonNull
  public final CircleImageView myAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView myNickName;

  @NonNull
  public final TextView secondNickName;

  @NonNull
  public final TextView thirdNickName;

  @NonNull
  public final TextView myRewardDes;

  @NonNull
  public final TextView secondRewardDes;

  /**
   * Three separate nullable rank entries; nothing here ties them together, so each can be set or
   * cleared on its own.
   */
  @Bindable
  protected CoinRank mMyRank;

  @Bindable
  protected CoinRank mThirdRank;

  @Bindable
  protected CoinRank mSecondRank;

  /**
   * Many arguments share a type, so a swapped argument in a subclass call would still compile and
   * put the wrong view in a field; the order here must match the order the subclass passes.
   */
  public GameRankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout myRankLayout, ConstraintLayout secondRankLayout, ConstraintLayout rank_top,
      ConstraintLayout thirdRankLayout, ImageView ivRankContentBgOne,
      ImageView ivRankContentBgThree, ImageView ivRankContentBgTwo, ImageView ivRankHeader,
      ImageView ivRankMarkOne, ImageView ivRankMarkThree, ImageView ivRankMarkTwo,
      ImageView ivRankNoOne, ImageView ivRankNoThree, ImageView ivRankNoTwo,
      CircleImageView myAvatar, CircleImageView secondAvatar, CircleImageView thirdAvatar,
      RecyclerView rankList, TextView myNickName, TextView secondNickName, TextView thirdNickName,
      TextView myRewardDes, TextView secondRewardDes, TextView tvRankRefreshTime,
      LinearLayoutCompat tvRankRewardDesOne,
      LinearLayoutCompat tvRankRewardDesThree, LinearLayoutCompat tvRankRewardDesTwo,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRankLayout = myRankLayout;
    this.secondRankLayout = secondRankLayout;
    this.thirdRankLayout = thirdRankLayout;
    this.myAvatar = myAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.rankList = rankList;
    this.myNickName = myNickName;
    this.secondNickName = secondNickName;
    this.thirdNickName = thirdNickName;
    this.myRewardDes = myRewardDes;
    this.secondRewardDes = secondRewardDes;
  }

  /**
   * Each setter is abstract so the subclass can mark its own dirty bit and request a rebind along
   * with storing the value.
   */
  public abstract void setMyRank(@Nullable CoinRank myRank);

  public abstract void setThirdRank(@Nullable CoinRank thirdRank);

  public abstract void setSecondRank(@Nullable CoinRank secondRank);

  @Nullable
  public CoinRank getMyRank() {
    return mMyRank;
  }

  @Nullable
  public CoinRank getThirdRank() {
    return mThirdRank;
  }

  @Nullable
  public CoinRank getSecondRank() {
    return mSecondRank;
  }
}
