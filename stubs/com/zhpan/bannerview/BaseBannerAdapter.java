/*
 * Stand-in for BannerViewPager's adapter base, com.zhpan.bannerview (not served by any registry
 * here; JitPack only). A subclass gives the page layout (getLayoutId) and fills a page (bindData);
 * this class holds the items, repeats them endlessly in loop mode and reports page taps.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** The items, in order. */
    public List<T> mList = new ArrayList<>();
    /** Told of taps on a page, with the item's index. */
    public BannerViewPager.OnPageClickListener mPageClickListener;
    private boolean isCanLoop;

    /** Layout of a page of the given view type (0). */
    public abstract int getLayoutId(int viewType);

    /** Fills the page in holder with data, the item at position of pageSize items. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public int getListSize() {
        return mList.size();
    }

    void setData(List<T> data) {
        List<T> items = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mList.clear();
        mList.addAll(items);
    }

    void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BaseViewHolder<T> holder = new BaseViewHolder<>(itemView);
        itemView.setOnClickListener(clicked -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (mPageClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mPageClickListener.onPageClick(clicked, BannerUtils.getRealPosition(adapterPosition, getListSize()));
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = BannerUtils.getRealPosition(position, getListSize());
        bindData(holder, mList.get(realPosition), realPosition, getListSize());
    }

    /** In loop mode with two or more items the pages run on endlessly; otherwise one per item. */
    @Override
    public final int getItemCount() {
        return isCanLoop && getListSize() > 1 ? Integer.MAX_VALUE : getListSize();
    }
}
