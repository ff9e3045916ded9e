/*
 * Data Binding adapters that let layout XML drive a SwipeRefreshLayout. Two boolean attributes map
 * directly onto the spinner's refreshing state and the layout's enabled state. A third installs a
 * refresh listener that runs a BindingCommand, and a fourth sets the spinner's single color. Each
 * adapter is a stateless static call made whenever its bound value changes.
 */
package com.lib.core.binding.viewadapter.swiperefresh;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.core.binding.command.BindingCommand;

/**
 * SwipeRefreshLayout下拉刷新高级用法
 */

public class ViewAdapter {

    @BindingAdapter(value = {"refreshing"})
    public static void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        // Setting true shows the spinner without firing the refresh listener, so the bound value
        // must be reset to false to hide it.
        swipeRefreshLayout.setRefreshing(refreshing);
    }



    @BindingAdapter(value = {"refreshEnable"})
    public static void setRefreshEnabled(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        // The parameter holds the enabled flag; false stops the user from starting a pull gesture.
        swipeRefreshLayout.setEnabled(refreshing);
    }



    @BindingAdapter(value = {"onRefreshCommand"})
    public static void onRefreshCommand(SwipeRefreshLayout swipeRefreshLayout, final BindingCommand bindingCommand) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The command is captured when the listener is installed, and a null command makes
                // each pull do nothing instead of failing.
                if (bindingCommand != null) {
                    bindingCommand.execute();
                }
            }
        });
    }




    /**
     * 设置颜色
     *
     * @param swipeRefreshLayout
     * @param color
     */
    @BindingAdapter("srl_color")
    public static void setColor(SwipeRefreshLayout swipeRefreshLayout, @ColorInt int color) {
        swipeRefreshLayout.setColorSchemeColors(color);
    }
}
