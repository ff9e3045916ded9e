package com.alromex.ppyw.ui.main.adapter

import com.alromex.ppyw.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.unuse.AccountDetail
import ui.income.AccountDetailBinding

/**
 * Rows of an income tab (item_income), with load more.
 */
class IncomeAdapter : DataBindingAdapter<AccountDetail, AccountDetailBinding>(R.layout.item_income), LoadMoreModule {

    override fun convert(vdb: AccountDetailBinding, item: AccountDetail) {
        vdb.setDetail(item)
        // Applies the entry at once, so a recycled row does not show the previous one.
        vdb.executePendingBindings()
    }
}
