/*
 * Base class for a game detail screen binding: a back and share bar, an icon and title, tab and
 * info rows, and text views for name, type, score, time, tag, players, description, rank,
 * download, price and two tips. The subclass passes the inflated views into the constructor, which
 * stores the exposed ones as final fields. The subclass also implements setViewModel to attach a
 * GameDetailVM, and getViewModel reads the stored mViewModel.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.imageview.RoundImageView;
import com.module.game.vm.GameDetailVM;
import com.zhpan.bannerview.BannerViewPager;

public abstract class GameDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayoutCompat llTabs;
    @NonNull
    public final LinearLayoutCompat llInfo;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvGameType;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvPlayers;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTipTop;
    @NonNull
    public final TextView tvTipBottom;

    @Bindable
    protected GameDetailVM mViewModel;
    /**
     * Parameters are positional, so the subclass must pass views in exactly this order. Swapping
     * two views of the same type, such as two TextViews, would still compile but would store the
     * wrong view in a field.
     */
    public GameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bvPagerCard, ConstraintLayout ConstraintLayout2, ConstraintLayout clRoot, LinearLayoutCompat llActionBtn, ConstraintLayout llActionLayout, ImageView ivBack, RoundImageView ivIcon, ImageView ivShare, TextView tvTitle, LinearLayoutCompat llTabs, LinearLayoutCompat llInfo, LinearLayout llContent, LinearLayout llExtra, TextView tvGameName, TextView tvGameType, TextView tvScore, TextView tvTime, TextView tvTag, TextView tvPlayers, TextView tvDesc, TextView tvRank, TextView tvDownload, TextView tvPrice, TextView tvTipTop, TextView tvTipBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivShare = ivShare;
        this.tvTitle = tvTitle;
        this.llTabs = llTabs;
        this.llInfo = llInfo;
        this.llContent = llContent;
        this.tvGameName = tvGameName;
        this.tvGameType = tvGameType;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvTag = tvTag;
        this.tvPlayers = tvPlayers;
        this.tvDesc = tvDesc;
        this.tvRank = tvRank;
        this.tvDownload = tvDownload;
        this.tvPrice = tvPrice;
        this.tvTipTop = tvTipTop;
        this.tvTipBottom = tvTipBottom;
    }
    public abstract void setViewModel(@Nullable GameDetailVM viewModel);

    @Nullable
    public GameDetailVM getViewModel() {
        // Returns null until a view model has been assigned.
        return mViewModel;
    }
}
