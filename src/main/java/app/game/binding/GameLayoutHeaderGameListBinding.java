/*
 * Base binding for a list header layout. A subclass passes up the mapped banner pager and its
 * observable slot count, and implements the view-model setter.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.vm.GameListVM;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the banner pager and leaves the GameListVM setter to a subclass.
 */
public abstract class GameLayoutHeaderGameListBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerPager;

    public GameLayoutHeaderGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               BannerViewPager bannerPager) {
        // The slot count sets how many observables the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
    }

    public abstract void setViewModel(@Nullable GameListVM viewModel);
}
