/*
 * Abstract base for a ranking header with three top-rank slots and one own-rank entry. Each slot
 * has a layout, avatar, name, score and rank text, and there is also a list view and a self-rank
 * text. Three UserRankingItem values are bindable: item, topItem and selfItem. Each has an
 * abstract setter for subclasses and a getter that returns the stored field. The constructor
 * receives many more views than it keeps, and stores a subset as public final fields.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RankingHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdLayout;
    /**
     * CircleImageView draws each avatar clipped to a circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView firstAvatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView secondAvatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView thirdAvatar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView firstNameView;
    @NonNull
    public final android.widget.TextView firstScoreView;
    @NonNull
    public final android.widget.TextView secondNameView;
    @NonNull
    public final android.widget.TextView secondScoreView;
    @NonNull
    public final android.widget.TextView thirdNameView;
    @NonNull
    public final android.widget.TextView thirdScoreView;
    @NonNull
    public final android.widget.TextView firstRankView;
    @NonNull
    public final android.widget.TextView secondRankView;
    @NonNull
    public final android.widget.TextView thirdRankView;
    /**
     * Holds the rank text for the user's own entry, separate from the three top slots.
     */
    @NonNull
    public final android.widget.TextView selfRankView;

    /**
     * Arguments are matched by position, and long runs of ImageView and TextView parameters make
     * it easy for a subclass to pass a view into the wrong slot without a compile error, so the
     * argument order must match exactly.
     */
    public RankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout firstLayout
        , androidx.constraintlayout.widget.ConstraintLayout secondLayout
        , androidx.constraintlayout.widget.ConstraintLayout divider
        , androidx.constraintlayout.widget.ConstraintLayout thirdLayout
        , android.widget.ImageView firstBg
        , android.widget.ImageView firstCrown
        , android.widget.ImageView firstFrameLayout
        , android.widget.ImageView firstNumIcon
        , android.widget.ImageView secondBg
        , android.widget.ImageView secondCrown
        , android.widget.ImageView secondFrameLayout
        , android.widget.ImageView secondNumIcon
        , android.widget.ImageView thirdBg
        , android.widget.ImageView thirdCrown
        , android.widget.ImageView thirdFrameLayout
        , android.widget.ImageView thirdNumIcon
        , android.widget.ImageView topBg
        , de.hdodenhof.circleimageview.CircleImageView firstAvatar
        , de.hdodenhof.circleimageview.CircleImageView secondAvatar
        , de.hdodenhof.circleimageview.CircleImageView thirdAvatar
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView firstNameView
        , android.widget.TextView firstScoreView
        , android.widget.TextView secondNameView
        , androidx.appcompat.widget.LinearLayoutCompat secondParent
        , android.widget.TextView secondScoreView
        , android.widget.TextView thirdNameView
        , android.widget.TextView thirdParent
        , android.widget.TextView thirdScoreView
        , android.widget.TextView firstRankView
        , android.widget.TextView secondRankView
        , android.widget.TextView thirdRankView
        , android.widget.TextView selfRankView
        , android.view.View selfUserLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // For each of first, second and third, the fields follow the same set: layout, avatar,
        // name, score and rank text.
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.thirdAvatar = thirdAvatar;
        this.listView = listView;
        this.firstNameView = firstNameView;
        this.firstScoreView = firstScoreView;
        this.secondNameView = secondNameView;
        this.secondScoreView = secondScoreView;
        this.thirdNameView = thirdNameView;
        this.thirdScoreView = thirdScoreView;
        this.firstRankView = firstRankView;
        this.secondRankView = secondRankView;
        this.thirdRankView = thirdRankView;
        this.selfRankView = selfRankView;
    }

    /**
     * Implemented by subclasses, which decide the dirty bit and notification for the item.
     */
    public abstract void setItem(@Nullable com.lib.model.game.UserRankingItem item);

    /**
     * All three items start null, so a bind before any setter sees no ranking data.
     */
    @Bindable
    protected com.lib.model.game.UserRankingItem mItem = null;

    @Bindable
    protected com.lib.model.game.UserRankingItem mTopItem = null;

    @Bindable
    protected com.lib.model.game.UserRankingItem mSelfItem = null;
    /**
     * Like setItem, the subclass decides how topItem and selfItem mark the binding dirty.
     */
    public abstract void setTopItem(@Nullable com.lib.model.game.UserRankingItem topItem);
    public abstract void setSelfItem(@Nullable com.lib.model.game.UserRankingItem selfItem);

    /**
     * Each getter returns the last value a subclass stored, or null before any setter runs.
     */
    @Nullable
    public com.lib.model.game.UserRankingItem getItem() {
        return mItem;
    }

    @Nullable
    public com.lib.model.game.UserRankingItem getTopItem() {
        return mTopItem;
    }

    @Nullable
    public com.lib.model.game.UserRankingItem getSelfItem() {
        return mSelfItem;
    }
}
