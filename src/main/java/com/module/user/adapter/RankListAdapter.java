/*
 * Shows BenefitInfo items as item_rank_list rows in a list that can load more pages, using the
 * shared DataBindingAdapter base.
 */
package com.module.user.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.core.adapter.DataBindingAdapter;
import com.lib.model.game.BenefitInfo;
import com.module.user.R;

import app.aboutus.databinding.BenefitItemBinding;

public class RankListAdapter extends DataBindingAdapter implements LoadMoreModule {
    public RankListAdapter() {
        super(R.layout.item_rank_list);
    }

    @Override
    public void convert(@NonNull ViewDataBinding viewDataBinding, Object item) {
        // Both casts assume every item is a BenefitInfo and every row binding is a
        // BenefitItemBinding.
        BenefitItemBinding binding = (BenefitItemBinding) viewDataBinding;
        binding.setBenefit((BenefitInfo) item);
        // Applies the new values immediately, so a reused row is refreshed before it is drawn.
        binding.executePendingBindings();
    }
}
