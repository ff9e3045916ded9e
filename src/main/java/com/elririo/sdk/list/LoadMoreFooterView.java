/*
 * Shows the list footer for one of four load states, inflating its layout by resource name and
 * toggling a loading, failed or end child view. setLoadMoreStatus stores the state and redraws the
 * footer, and the ready state hides the whole footer.
 */
package com.elririo.sdk.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elririo.sdk.util.ResourceUtils;

/**
 * 用于 ListView 的加载更多组件
 */
public class LoadMoreFooterView extends FrameLayout {
    /**
     * 加载结束
     * @see #setLoadMoreStatus(int)
     */
    public static final int STATUS_END = 4;
    /**
     * 加载失败
     * @see #setLoadMoreStatus(int)
     */
    public static final int STATUS_FAIL = 3;
    /**
     * 正在加载
     * @see #setLoadMoreStatus(int)
     */
    public static final int STATUS_LOADING = 2;
    /**
     * 准备加载
     * @see #setLoadMoreStatus(int)
     */
    public static final int STATUS_READY = 1;
    /**
     * Inflating with this as root and attachToRoot true returns this FrameLayout, so rootView is
     * the footer itself and hiding it hides every child.
     */
    private final View rootView;
    private int loadMoreStatus = STATUS_READY;
    private ViewGroup loadingView;
    private ViewGroup loadFailView;
    private ViewGroup loadEndView;

    public LoadMoreFooterView(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "adwall_layout_load_more_view"), this);

        loadingView = findViewById(ResourceUtils.getId(context, "ad_load_more_loading_view"));
        loadFailView = findViewById(ResourceUtils.getId(context, "ad_load_more_load_fail_view"));
        loadEndView = findViewById(ResourceUtils.getId(context, "ad_load_more_load_end_view"));

        // Applies the initial READY state, so the footer starts hidden.
        refreshViews();
    }

    /**
     * At most one child is visible at a time; an unknown status leaves the children as they were.
     */
    private void refreshViews() {
        switch (loadMoreStatus) {
            case STATUS_READY:
                setLoadingViewVisible(false);
                setFailViewVisible(false);
                setEndViewVisible(false);
                break;
            case STATUS_LOADING:
                setLoadingViewVisible(true);
                setFailViewVisible(false);
                setEndViewVisible(false);
                break;
            case STATUS_FAIL:
                setLoadingViewVisible(false);
                setFailViewVisible(true);
                setEndViewVisible(false);
                break;
            case STATUS_END:
                setLoadingViewVisible(false);
                setFailViewVisible(false);
                setEndViewVisible(true);
                break;
            default:
                break;
        }
        // Any status other than READY makes the footer visible, so READY takes no space in the
        // list until loading starts.
        rootView.setVisibility(loadMoreStatus == STATUS_READY ? GONE : VISIBLE);
    }

    private void setEndViewVisible(boolean visible) {
        loadEndView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setFailViewVisible(boolean visible) {
        loadFailView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setLoadingViewVisible(boolean visible) {
        loadingView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * LoadMoreAdapter reads this to decide whether a row or a tap may start a load.
     */
    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * 改变组件加载状态
     * @param status 只能是这些值：STATUS_END, STATUS_FAIL, STATUS_LOADING, STATUS_READY
     */
    public void setLoadMoreStatus(int status) {
        // The value is not checked against the four constants; any value is stored and returned by
        // getLoadMoreStatus.
        this.loadMoreStatus = status;
        refreshViews();
    }
}
