/*
 * Quick-adapter base that turns each bind of a row into convert(binding, item). Subclasses
 * therefore work with the typed binding of their item layout rather than with the holder.
 */
package com.lib.core.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public abstract class DataBindingAdapter<DB, VDB extends ViewDataBinding> extends BaseQuickAdapter<DB, BaseDataBindingHolder<VDB>> {

    public DataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DataBindingAdapter(int layoutResId, @Nullable List<DB> data) {
        super(layoutResId, data);
    }

    @Override
    public void onItemViewHolderCreated(BaseDataBindingHolder<VDB> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<VDB> helper, DB item) {
        convert(helper.getDataBinding(), item);
    }

    /**
     * The default body is empty, so an adapter that does not override it shows rows with nothing
     * bound.
     */
    public void convert(@NonNull VDB vdb, DB item) {

    }
}
