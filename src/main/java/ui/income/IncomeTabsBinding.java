/*
 * Abstract data-binding base for a layout with a TabLayout and a ViewPager2. It only stores the
 * two views, which subclasses such as IncomeDetailActivityBinding pass up from their mapped
 * bindings.
 */
package ui.income;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

//基础tabs页面
public abstract class IncomeTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public IncomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
