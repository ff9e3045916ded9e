/*
 * Holds the view references and nested bindings that a concrete detail-screen binding passes up
 * once in its constructor. It also holds four bindable values that the subclass keeps in the
 * protected fields. Setters for the view model and both offsets are left abstract, and each getter
 * just returns its stored field. The click command has no setter here, so only a subclass can
 * assign mClickCommand.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lib.core.binding.command.BindingConsumer;
import com.lib.core.widgets.swiperefresh.MySwipeRefreshLayout;
import com.module.game.vm.GameDetailVM;

/**
 * Detail screen binding that exposes its nested layouts as GameDetailContentBinding and
 * GameDetailBinding fields. The view model, click command and both offsets are bindable.
 */
public abstract class GameActivityGameDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Included layouts are held as their own bindings rather than as views, so their child views
     * are reached through these objects.
     */
    @NonNull
    public final GameDetailContentBinding contentLayout;
    @NonNull
    public final GameDetailBinding recommendLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RecyclerView tabRecycler;
    @NonNull
    public final RecyclerView commentRecycler;
    @NonNull
    public final RecyclerView gameRecycler;
    @NonNull
    public final MySwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;
    /**
     * The getters below read this field, and subclasses write it in their setters.
     */
    @Bindable
    protected GameDetailVM mViewModel;
    /**
     * No setter is declared for the click command, so through this type it can only be read.
     */
    @Bindable
    protected BindingConsumer mClickCommand;
    /**
     * The offsets are boxed Integers and may be null, so an implementation has to unbox them
     * before use.
     */
    @Bindable
    protected Integer mOffsetTop;
    @Bindable
    protected Integer mOffsetBottom;

    /**
     * Every argument is positional and must follow the layout order. Arguments of the same type,
     * such as the three RecyclerViews or the two ImageViews, can be swapped without any error.
     */
    public GameActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView coverImage
        , ConstraintLayout constraintLayout
        , CoordinatorLayout coordinator
        , GameDetailContentBinding contentLayout
        , ImageView firstIcon
        , ImageView secondIcon
        , GameDetailBinding recommendLayout
        , LinearLayout bottomBar
        , Toolbar toolbar
        , ProgressBar loadingBar
        , RecyclerView tabRecycler
        , RecyclerView commentRecycler
        , RecyclerView gameRecycler
        , MySwipeRefreshLayout refreshLayout
        , TextView titleView
        , View extraView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass
        // registers, so it can size its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so these assignments are the only place the fields are set. The
        // @NonNull annotations are not enforced, so a null argument is stored as given.
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.coordinator = coordinator;
        this.contentLayout = contentLayout;
        this.recommendLayout = recommendLayout;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.loadingBar = loadingBar;
        this.tabRecycler = tabRecycler;
        this.commentRecycler = commentRecycler;
        this.gameRecycler = gameRecycler;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    /**
     * The annotation permits a null view model.
     */
    public abstract void setViewModel(@Nullable GameDetailVM vm);

    /**
     * Both offset setters accept null, and a null value is stored as null.
     */
    public abstract void setOffsetTop(@Nullable Integer offsetTop);

    public abstract void setOffsetBottom(@Nullable Integer offsetBottom);

    /**
     * Each getter returns the stored field with no conversion. A null offset comes back as null,
     * not 0.
     */
    @Nullable
    public GameDetailVM getViewModel() {
        return mViewModel;
    }

    @Nullable
    public BindingConsumer getClickCommand() {
        return mClickCommand;
    }

    @Nullable
    public Integer getOffsetTop() {
        return mOffsetTop;
    }

    @Nullable
    public Integer getOffsetBottom() {
        return mOffsetBottom;
    }
}
