/*
 * Callback the adapter fires when the last row renders while the footer is ready.
 */
package com.elririo.sdk.list;

public interface LoadMoreListener {
    /**
     * 用户向上滑动到加载更多组件时调用此方法
     */
    void onLoadMore();
}
