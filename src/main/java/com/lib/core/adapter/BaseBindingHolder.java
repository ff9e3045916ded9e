/*
 * View holder for quick-adapter lists that binds its item view once, when it is built. It stores
 * the binding as a view tag under a dedicated id.
 */
package com.lib.core.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.core.R;

public class BaseBindingHolder extends BaseViewHolder {
    private ViewDataBinding dataBinding;

    public BaseBindingHolder(View itemView) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
        itemView.setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding);
    }

    public ViewDataBinding getDataBinding() {
        // Retries the bind if the constructor's attempt returned null.
        if (null == dataBinding) {
            dataBinding = DataBindingUtil.bind(itemView);
        }
        return dataBinding;
    }

}
