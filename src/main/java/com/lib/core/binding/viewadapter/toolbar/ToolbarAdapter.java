/*
 * Data binding adapters that push layout attribute values onto a Toolbar and the views around it:
 * the navigation click and icon (optionally tinted), menu inflation with an item listener, status
 * bar font darkness through ImmersionBar, and a status bar padding or margin applied once.
 * Generated binding code calls each static method whenever its bound value changes. The methods
 * keep no fields; the padding and margin adapters instead record on the view itself, through view
 * tags, that the inset has already been applied.
 */
package com.lib.core.binding.viewadapter.toolbar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.lib.core.R;
import com.lib.core.utils.ActivityUtils;
import com.lib.core.utils.StatusBarUtil;

import com.gyf.immersionbar.ImmersionBar;

/**
 * <p>描述：Toolbar的绑定适配器</p>
 **/
public class ToolbarAdapter {

    @BindingAdapter("onNavigationClick")
    public static void onNavigationClick(Toolbar toolbar, final View.OnClickListener clickListener) {
        // The wrapper is installed even when clickListener is null, so the navigation button stays
        // clickable but does nothing instead of having its listener removed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * When a layout sets tintColor together with icon, the binding compiler picks the
     * two-attribute overload below instead of this one.
     */
    @BindingAdapter(value = "icon")
    public static void setIcon(Toolbar toolbar, @DrawableRes Integer icon) {
        if (icon != null){
            toolbar.setNavigationIcon(icon);
        }else {
            toolbar.setNavigationIcon(null);
        }
    }

    @BindingAdapter(value = {"menu", "onMenuItemListener"}, requireAll = false)
    public static void setMenu(Toolbar toolbar, @MenuRes Integer menuId, Toolbar.OnMenuItemClickListener onMenuItemClickListener) {
        if (menuId != null) {
            // Clearing first keeps a re-bind with a new menuId from appending the new items after
            // the old ones.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(menuId);
            // A null listener leaves any listener set by an earlier binding in place.
            if (onMenuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
            }
        }
    }

    @BindingAdapter(value = "statusBarDarkMode")
    public static void setStatusBarDarkMode(View v, Boolean isDarkMode){
        Activity activity = ActivityUtils.getActivityFromView(v);
        if (activity != null && isDarkMode != null){
            ImmersionBar helper = ImmersionBar.with(activity);
            helper.statusBarDarkFont(isDarkMode, 0.0F);
            // ImmersionBar applies the configured font color only when init is called.
            helper.init();
        }
    }

    @BindingAdapter("statusBarHeight")
    public static void setStatusBarHeight(View view, boolean statusBarHeight) {
        // The Boolean tag marks that padding was already added, so repeated bindings call
        // setPaddingSmart only once; binding false later does not remove it.
        Object tag = view.getTag(R.id.statusBarHeight);
        boolean hasStatusBarHeight = false;
        if (tag instanceof Boolean) {
            hasStatusBarHeight = (Boolean) tag;
        }
        if (statusBarHeight && !hasStatusBarHeight) {
            view.setTag(R.id.statusBarHeight, true);
            StatusBarUtil.setPaddingSmart(view.getContext(), view);
        }
    }

    @BindingAdapter("statusBarMargin")
    public static void setStatusBarMargin(View view, boolean statusBarHeight) {
        // A separate tag id tracks the margin, so padding and margin are applied independently,
        // each at most once per view.
        Object tag = view.getTag(R.id.statusBarMargin);
        boolean hasStatusBarHeight = false;
        if (tag instanceof Boolean) {
            hasStatusBarHeight = (Boolean) tag;
        }
        if (statusBarHeight && !hasStatusBarHeight) {
            view.setTag(R.id.statusBarMargin, true);
            StatusBarUtil.setMargin(view.getContext(), view);
        }
    }

    @BindingAdapter(value = {"icon", "tintColor"})
    public static void setIcon(Toolbar toolbar, @DrawableRes Integer icon, @ColorInt Integer tintColor) {
        if (icon != null){
            Drawable drawable = ContextCompat.getDrawable(toolbar.getContext(), icon);
            if (drawable != null) {
                // The drawable is wrapped so DrawableCompat can tint it; a null tintColor keeps
                // the icon's own colors, and a resource that yields no drawable clears the icon.
                final Drawable wrapped = DrawableCompat.wrap(drawable);
                if (tintColor != null) {
                    DrawableCompat.setTint(wrapped, tintColor);
                }
                toolbar.setNavigationIcon(wrapped);
            }else {
                toolbar.setNavigationIcon(null);
            }
        }else {
            toolbar.setNavigationIcon(null);
        }
    }




}
