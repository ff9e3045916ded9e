/*
 * Declares the two views of a game tab screen, a tab RecyclerView and a SwipeViewPager, and an
 * abstract setter for a CpLVM. The views are final references assigned once in the constructor.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.widgets.viewpager.SwipeViewPager;
import com.module.game.vm.CpLVM;

public abstract class GameTabBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvGameTab;
    @NonNull
    public final SwipeViewPager viewPager;

    public GameTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvGameTab, SwipeViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGameTab = rvGameTab;
        this.viewPager = viewPager;
    }

    /**
     * The base class declares no field for the view model, so what a setter does with it is left
     * to the subclass.
     */
    public abstract void setVm(@Nullable CpLVM Vm);
}
