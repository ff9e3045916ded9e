/*
 * Abstract base for a layout with a TabLayout, a ViewPager2 and a bindable click listener. A
 * concrete subclass implements setClickListener to store the listener and schedule a rebind.
 */
package app.aboutus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    // variables
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The tab layout and pager are resolved by the subclass and stored as given; the observable
     * count goes to ViewDataBinding.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
