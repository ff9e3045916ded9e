/*
 * Stand-in for TagAdapter, com.zhy.view.flowlayout (not served by any registry here): the items of
 * a TagFlowLayout and the view of each; notifyDataChanged makes the layout show them again.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private Runnable mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public TagAdapter(T[] datas) {
        this(datas == null ? null : new ArrayList<>(Arrays.asList(datas)));
    }

    /** The view of the item t at position, to be added to parent. */
    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.run();
        }
    }

    void setOnDataChangedListener(Runnable listener) {
        mOnDataChangedListener = listener;
    }

    View getTagView(FlowLayout parent, int position) {
        return getView(parent, position, getItem(position));
    }
}
