/*
 * Base class for a card binding that lays out a game's icon, badge, arrow, corner image, name,
 * tag, size, description and price. A subclass passes the views into the constructor and
 * implements three setters: game, loading flag and tab configuration. Only the game and loading
 * values have @Bindable fields and getters here; this class has no field or getter for the tab
 * configuration.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lib.core.widgets.imageview.RoundImageView;
import com.lib.model.game.GameBean;
import com.lib.model.game.GameCplTabConfig;

public abstract class GameCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final RoundImageView ivGameIcon;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final ImageView ivCorner;

    @Bindable
    protected GameBean mGame;
    /**
     * This is a boxed Boolean, so it has three states: true, false, and null when no value has
     * been assigned.
     */
    @Bindable
    protected Boolean mLoading;
    public GameCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat GameCardCpl, ImageView ivBadge, RoundImageView ivGameIcon, ImageView ivArrow, LinearLayout llContainer, Space spaceSep, TextView tvName, TextView tvTag, TextView tvSize, TextView tvDesc, TextView tvPrice, ImageView ivCorner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivGameIcon = ivGameIcon;
        this.ivArrow = ivArrow;
        this.llContainer = llContainer;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvSize = tvSize;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.ivCorner = ivCorner;
    }
    public abstract void setGame(@Nullable GameBean game);
    public abstract void setLoading(@Nullable Boolean loading);
    public abstract void setTabConfig(@Nullable GameCplTabConfig TabConfig);

    @Nullable
    public GameBean getGame() {
        return mGame;
    }

    /**
     * Returns the boxed value unchanged. Any caller that unboxes it must handle null.
     */
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
}
