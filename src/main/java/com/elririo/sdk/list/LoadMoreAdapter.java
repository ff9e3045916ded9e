/*
 * Backs a ListView with a growing item list and a footer that asks for the next page. When the
 * last row renders while the footer is ready, the footer switches to loading and
 * LoadMoreListener.onLoadMore fires once. The caller then appends items and reports the result
 * through resetLoadMore, showLoadEnd or showLoadFailed. getView caches subclass view holders in
 * each row's tag.
 */
package com.elririo.sdk.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreAdapter<T, VH extends LoadMoreAdapter.ViewHolder> extends BaseAdapter {
    /**
     * Set once attachTo adds the footer; with a listener as well, getFooterCount returns 1, and
     * the footer methods do nothing while that count is 0.
     */
    private boolean footerAttached;
    private LoadMoreFooterView footerView;
    /**
     * Stops a second onLoadMore while one is in flight; cleared by resetLoadMore, showLoadEnd,
     * showLoadFailed or setItems.
     */
    private boolean loadingMore;
    private LoadMoreListener loadMoreListener;
    private List<T> items = new ArrayList<>();

    public int getFooterCount() {
        return loadMoreListener != null && footerAttached ? 1 : 0;
    }

    private void checkLoadMore(int position) {
        if (getFooterCount() == 0) {
            return;
        }
        // Only the last item, or a position past it, can trigger loading. Example: with 20 items,
        // getView(19) continues and getView(18) returns here.
        if (position < getCount() - 1) {
            return;
        }

        // A footer that is already loading, failed or at its end does not start another request.
        if (footerView.getLoadMoreStatus() != LoadMoreFooterView.STATUS_READY) {
            return;
        }

        footerView.setLoadMoreStatus(LoadMoreFooterView.STATUS_LOADING);
        if (!loadingMore) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    public void attachTo(final ListView listView) {
        if (footerAttached) {
            return;
        }

        footerAttached = true;
        footerView = new LoadMoreFooterView(listView.getContext());
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footerView.getLoadMoreStatus() == LoadMoreFooterView.STATUS_FAIL) {
                    footerView.setLoadMoreStatus(LoadMoreFooterView.STATUS_READY);
                    // getCount() is one past the last index, so it passes the position check and a
                    // tap on a failed footer retries at once.
                    checkLoadMore(getCount());
                }
            }
        });
        // ListView manages the footer itself, so getCount counts items only.
        listView.addFooterView(footerView);
    }

    public abstract VH createViewHolder(int position, ViewGroup parent);

    public abstract void bindViewHolder(VH holder, int position, T item);

    /**
     * 设置加载更多的监听器
     * @param loadMoreListener 加载更多的监听器
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 往列表末端追加子项
     * @param items 要追加的子项列表
     */
    public void appendItems(List<T> items) {
        if (items == null) {
            // null is treated as an empty page, and the list is still notified.
            items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 重置加载更多组件的状态
     */
    public void resetLoadMore() {
        if (getFooterCount() == 0) {
            return;
        }
        loadingMore = false;
        footerView.setLoadMoreStatus(LoadMoreFooterView.STATUS_READY);
    }

    /**
     * 改变列表数据
     * @param items 新的列表数据
     */
    public void setItems(List<T> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Keeps the passed list itself rather than a copy.
        this.items = items;
        if (loadMoreListener != null) {
            // With a listener present, a new data set always re-enables loading from the ready
            // state.
            footerAttached = true;
            loadingMore = false;
            footerView.setLoadMoreStatus(LoadMoreFooterView.STATUS_READY);
        }
        notifyDataSetChanged();
    }

    /**
     * 显示加载结束的组件
     */
    public void showLoadEnd() {
        if (getFooterCount() == 0) {
            return;
        }
        loadingMore = false;
        footerView.setLoadMoreStatus(LoadMoreFooterView.STATUS_END);
    }

    /**
     * 显示加载失败的组件
     */
    public void showLoadFailed() {
        if (getFooterCount() == 0) {
            return;
        }
        loadingMore = false;
        footerView.setLoadMoreStatus(LoadMoreFooterView.STATUS_FAIL);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        @SuppressWarnings("unchecked")
        final VH holder;
        // 加载更多组件和子项 View 重用
        checkLoadMore(position);
        if (convertView == null) {
            holder = createViewHolder(position, parent);
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }

        bindViewHolder(holder, position, items.get(position));
        return convertView;
    }

    public static class ViewHolder {
        public View itemView;

        public ViewHolder(View view) {
            this.itemView = view;
        }
    }
}
