/*
 * A list-adapter view holder that also binds its item view for data binding; DataBindingUtil.bind
 * gives null for a layout that is not a binding layout.
 */
package com.lib.core.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BindingViewHolder(view: View):BaseViewHolder(view) {

    val dataBinding: ViewDataBinding?

    init {
        dataBinding=DataBindingUtil.bind(view)
    }
}
