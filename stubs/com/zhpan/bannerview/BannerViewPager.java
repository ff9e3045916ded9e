/*
 * Stand-in for BannerViewPager, com.zhpan.bannerview (not served by any registry here; JitPack
 * only). A small working banner: a ViewPager2 that pages the items the code hands it, through the
 * code's BaseBannerAdapter, with endless looping, page clicks and a margin between pages. It does
 * not play by itself and draws no indicator.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/** Set it up with setAdapter and the options, then create(data); refreshData(data) swaps the items. */
public class BannerViewPager<T> extends RelativeLayout implements LifecycleObserver {

    /** A tap on a page; position is the item's index in the data. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private boolean canLoop;
    private OnPageClickListener onPageClickListener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Whether paging runs on past the last item back to the first (and back from the first). */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) {
            adapter.mPageClickListener = listener;
        }
        return this;
    }

    /** Space between neighbouring pages, in px. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        viewPager.setPageTransformer(new MarginPageTransformer(Math.max(0, pageMargin)));
        return this;
    }

    /** Shows data (null: no items) through the adapter set before. */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        adapter.mPageClickListener = onPageClickListener;
        adapter.setCanLoop(canLoop);
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        showFirstItem();
    }

    /** Replaces the items (null: none) and goes back to the first one. */
    public void refreshData(List<T> data) {
        if (adapter == null) {
            return;
        }
        if (viewPager.getAdapter() == null) {
            create(data);
            return;
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        showFirstItem();
    }

    private void showFirstItem() {
        int size = adapter.getListSize();
        int start = 0;
        if (adapter.getItemCount() > size && size > 0) {
            // In loop mode the pager starts in the middle of its endless range, on item 0.
            int middle = adapter.getItemCount() / 2;
            start = middle - middle % size;
        }
        viewPager.setCurrentItem(start, false);
    }
}
