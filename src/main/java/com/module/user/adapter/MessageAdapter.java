/*
 * Shows MessageBean items as item_message rows in a list that can load more pages, using the
 * shared DataBindingAdapter base.
 */
package com.module.user.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.core.adapter.DataBindingAdapter;
import com.lib.model.user.MessageBean;
import com.module.user.R;

import app.aboutus.databinding.MessageItemBinding;

public class MessageAdapter extends DataBindingAdapter implements LoadMoreModule {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    public void convert(@NonNull ViewDataBinding viewDataBinding, Object item) {
        // Both casts assume every item is a MessageBean and every row binding is a
        // MessageItemBinding.
        MessageItemBinding binding = (MessageItemBinding) viewDataBinding;
        binding.setMessage((MessageBean) item);
        binding.executePendingBindings();
    }
}
