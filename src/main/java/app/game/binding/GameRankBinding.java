/*
 * Binds the coin ranking layout to three nullable CoinRank values. Each setter stores its rank,
 * sets its own dirty bit (myRank 0x1, secondRank 0x2, thirdRank 0x4) and requests a rebind;
 * invalidateAll sets 0x10 for everything. executeBindings takes and clears the bits under the lock
 * and reads only the ranks whose bit or 0x10 is set. For each such rank it passes a presence flag
 * to visibleInvisible, fills two text views and the nickname, and loads the avatar.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.lib.model.game.CoinRank;

public class GameRankBinding extends GameRankBaseBinding {
  @Nullable
  public static final SparseIntArray idMap = new SparseIntArray();

  static {
    idMap.put(com.module.game.R.id.viewBackground, 16);
    idMap.put(com.module.game.R.id.ivRankHeader, 17);
    idMap.put(com.module.game.R.id.tvRankLast, 18);
    idMap.put(com.module.game.R.id.tvRankCurrent, 19);
    idMap.put(com.module.game.R.id.tvRankRefreshTime, 20);
    idMap.put(com.module.game.R.id.clRankTop, 21);
    idMap.put(com.module.game.R.id.ivRankContentBgTwo, 22);
    idMap.put(com.module.game.R.id.ivRankNoTwo, 23);
    idMap.put(com.module.game.R.id.tvRankRewardDesTwo, 24);
    idMap.put(com.module.game.R.id.ivRankMarkTwo, 25);
    idMap.put(com.module.game.R.id.ivRankContentBgOne, 26);
    idMap.put(com.module.game.R.id.ivRankNoOne, 27);
    idMap.put(com.module.game.R.id.tvRankRewardDesOne, 28);
    idMap.put(com.module.game.R.id.ivRankMarkOne, 29);
    idMap.put(com.module.game.R.id.ivRankContentBgThree, 30);
    idMap.put(com.module.game.R.id.ivRankNoThree, 31);
    idMap.put(com.module.game.R.id.tvRankRewardDesThree, 32);
    idMap.put(com.module.game.R.id.ivRankMarkThree, 33);
    idMap.put(com.module.game.R.id.rvRankGame, 34);
  }

  /**
   * Unnamed bound TextViews in pairs per rank: 8 and 9 for myRank, 13 and 14 for secondRank, 3 and
   * 4 for thirdRank, each pair getting userDataFormat and then awardCoinFormat.
   */
  @NonNull
  public final android.widget.TextView mboundView13;
  @NonNull
  public final android.widget.TextView mboundView14;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView8;
  @NonNull
  public final android.widget.TextView mboundView9;

  public GameRankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings needs the full slot count, 35, one more than the highest index in idMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, idMap));
  }
  private GameRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots group by rank: 1 to 5 hold thirdRank's layout, nickname, two texts and avatar, 6 to 10
    // the same for myRank, and 11 to 15 for secondRank; slots 19 and 18 become myRewardDes and
    // secondRewardDes.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[29]
      , (android.widget.ImageView) bindings[33]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[31]
      , (android.widget.ImageView) bindings[23]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[34]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[20]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
      , (android.view.View) bindings[16]
      );
    // Clears the binding tags on every view that executeBindings writes, then tags the root with
    // this binding so DataBindingUtil can find it.
    this.myRankLayout.setTag(null);
    this.secondRankLayout.setTag(null);
    this.thirdRankLayout.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.myAvatar.setTag(null);
    this.secondAvatar.setTag(null);
    this.thirdAvatar.setTag(null);
    this.myNickName.setTag(null);
    this.secondNickName.setTag(null);
    this.thirdNickName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // 0x10 passes all four masks used in executeBindings, so the first pass fills all three blocks
    // even while every rank is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough here because 0x10 already stands for every variable.
        mDirtyFlags = 0x10L;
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
    // Id 28 routes to setMyRank, 63 to setSecondRank and 49 to setThirdRank; id 12 is only cast
    // and still returns true, and any other id returns false.
    if (28 == variableId) {
      setMyRank((CoinRank) variable);
    }
    else if (63 == variableId) {
      setSecondRank((CoinRank) variable);
    }
    else if (49 == variableId) {
      setThirdRank((CoinRank) variable);
    }
    else if (12 == variableId) {
      // accepted but not bound in this layout
      Boolean flag = (Boolean) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMyRank(@Nullable CoinRank MyRank) {
    // Stores before setting bit 0x1 under the lock, then notifies id 28; setThirdRank and
    // setSecondRank follow the same order with 0x4 and 49, and 0x2 and 63.
    this.mMyRank = MyRank;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }
  @Override
  public void setThirdRank(@Nullable CoinRank ThirdRank) {
    this.mThirdRank = ThirdRank;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }
  @Override
  public void setSecondRank(@Nullable CoinRank SecondRank) {
    this.mSecondRank = SecondRank;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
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
      dirtyFlags = mDirtyFlags;
      // Zeroing the field inside the same lock means a setter running during this pass sets a new
      // bit that the next pass will handle.
      mDirtyFlags = 0;
    }
    java.lang.String myRankAwardCoinFormat = null;
    java.lang.String secondRankUserDataFormat = null;
    java.lang.String myRankUserDataFormat = null;
    java.lang.String secondRankAwardCoinFormat = null;
    com.lib.model.game.CoinRank myRank = this.mMyRank;
    com.lib.model.game.CoinRank secondRank = this.mSecondRank;
    java.lang.String thirdRankNickName = null;
    int defaultPhoto = 0;
    java.lang.String thirdRankUserDataFormat = null;
    java.lang.String thirdRankAwardCoinFormat = null;
    com.lib.model.game.CoinRank thirdRank = this.mThirdRank;
    java.lang.String secondRankNickName = null;
    java.lang.String myRankHeadImg = null;
    java.lang.String thirdRankHeadImg = null;
    boolean hasMyRank = false;
    java.lang.String myRankNickName = null;
    boolean hasSecondRank = false;
    boolean hasThirdRank = false;
    java.lang.String secondRankHeadImg = null;

    // 0x11 is myRank's bit or the full-refresh bit. hasMyRank comes from the null check alone, so
    // a non-null CoinRank whose getters return null still counts as present.
    if ((dirtyFlags & 0x11L) != 0) {
      // read myRank != null
      hasMyRank = (myRank) != (null);
      if (myRank != null) {
        // read myRank.awardCoinFormat
        myRankAwardCoinFormat = myRank.getAwardCoinFormat();
        // read myRank.userDataFormat
        myRankUserDataFormat = myRank.getUserDataFormat();
        // read myRank.headImg
        myRankHeadImg = myRank.getHeadImg();
        // read myRank.nickName
        myRankNickName = myRank.getNickName();
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // read secondRank != null
      hasSecondRank = (secondRank) != (null);
      if (secondRank != null) {
        // read secondRank.userDataFormat
        secondRankUserDataFormat = secondRank.getUserDataFormat();
        // read secondRank.awardCoinFormat
        secondRankAwardCoinFormat = secondRank.getAwardCoinFormat();
        // read secondRank.nickName
        secondRankNickName = secondRank.getNickName();
        // read secondRank.headImg
        secondRankHeadImg = secondRank.getHeadImg();
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // read thirdRank != null
      hasThirdRank = (thirdRank) != (null);
      if (thirdRank != null) {
        // read thirdRank.nickName
        thirdRankNickName = thirdRank.getNickName();
        // read thirdRank.userDataFormat
        thirdRankUserDataFormat = thirdRank.getUserDataFormat();
        // read thirdRank.awardCoinFormat
        thirdRankAwardCoinFormat = thirdRank.getAwardCoinFormat();
        // read thirdRank.headImg
        thirdRankHeadImg = thirdRank.getHeadImg();
      }
    }
    // 0x17 is the union of all three rank bits and 0x10, so defaultPhoto is set in every pass that
    // reaches one of the avatar loads below.
    if ((dirtyFlags & 0x17L) != 0) {
      // placeholder and error image for the avatars
      defaultPhoto = com.module.game.R.drawable.default_photo;
    }
    // Example: setMyRank(null) leaves only 0x1 set; this block runs with hasMyRank false and four
    // null strings, while the 0x12 and 0x14 blocks are skipped and the other two ranks keep their
    // views.
    if ((dirtyFlags & 0x11L) != 0) {
      com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.myRankLayout, hasMyRank);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myRankUserDataFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, myRankAwardCoinFormat);
      com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.myAvatar, myRankHeadImg, defaultPhoto, defaultPhoto, 0, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myNickName, myRankNickName);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.secondRankLayout, hasSecondRank);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, secondRankUserDataFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, secondRankAwardCoinFormat);
      com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.secondAvatar, secondRankHeadImg, defaultPhoto, defaultPhoto, 0, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondNickName, secondRankNickName);
    }
    // Each rank fills its own group of views: thirdRank takes mboundView3 and mboundView4.
    if ((dirtyFlags & 0x14L) != 0) {
      com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.thirdRankLayout, hasThirdRank);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, thirdRankUserDataFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, thirdRankAwardCoinFormat);
      com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.thirdAvatar, thirdRankHeadImg, defaultPhoto, defaultPhoto, 0, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdNickName, thirdRankNickName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
