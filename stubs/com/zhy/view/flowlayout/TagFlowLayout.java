/*
 * Stand-in for TagFlowLayout, com.zhy.view.flowlayout (not served by any registry here). A small
 * working tag list: it shows one view per item of its TagAdapter, laid out in rows by FlowLayout,
 * rebuilds them when the adapter says its data changed, and reports taps on a tag.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    /** A tap on the tag at position; the return value tells whether it was handled. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        adapter.setOnDataChangedListener(this::showTags);
        showTags();
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    private void showTags() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tag = mTagAdapter.getTagView(this, i);
            final int position = i;
            tag.setOnClickListener(view -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(view, position, TagFlowLayout.this);
                }
            });
            addView(tag);
        }
    }
}
