package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.game.vm.CpaVM;

/**
 * Base of the CPA page (fragment_cpa_game): the "all"/"mine" tabs and their pager, plus the view
 * model variable that the implementation sets.
 */
public abstract class CpaBaseBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 vpCpa;
    @NonNull
    public final TabLayout tlCpa;

    @Bindable
    protected CpaVM mVm;

    public CpaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 vpCpa, TabLayout tlCpa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpCpa = vpCpa;
        this.tlCpa = tlCpa;
    }

    public abstract void setVm(@Nullable CpaVM vm);

    @Nullable
    public CpaVM getVm() {
        return mVm;
    }
}
