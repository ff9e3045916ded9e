/*
 * Shows one paged list of income records for the type code passed in its arguments. onCreate reads
 * the type, and startObserve copies it into this fragment's own IncomeDetailVM and observes
 * listData. initView wires the adapter so that scrolling to the end calls loadData(true), and it
 * starts with loadData(false). The observer uses the view model's loading flag to decide whether a
 * result is appended or replaces the list. A page shorter than 20 items ends paging.
 */
package com.alromex.ppyw.ui.main.user.view

import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import bindings.AlertBinding
import com.alromex.ppyw.R
import com.alromex.ppyw.ui.main.adapter.IncomeAdapter
import com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM

import dagger.hilt.android.AndroidEntryPoint

import ui.income.IncomeListBinding

@AndroidEntryPoint
class IncomeFragment : Hilt_IncomeFragment<IncomeDetailVM, IncomeListBinding>() {
    private val mAdapter by lazy { IncomeAdapter() }
    /**
     * Lazy, so the empty view is inflated only when initView first passes it to the adapter.
     */
    private val emptyBinding by lazy { getEmptyDataView() }
    companion object {
        @JvmStatic
        fun newInstance(type: Int): IncomeFragment {
            val fragment = IncomeFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    // TODO: Rename and change types of parameters
    private var param1 = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_income
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        mAdapter.apply {
            setEmptyView(emptyBinding.root)
            animationEnable = true
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadData(true)
            }
            setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mViewModel.loadData(false)
    }

    private fun getEmptyDataView(): AlertBinding {
        val binding = DataBindingUtil.inflate<AlertBinding>(
            LayoutInflater.from(context),
            R.layout.layout_empty,
            null,
            false
        )
        binding.title = "去看看"
        binding.message = "您还没有任何明细哦"
        binding.icon.setImageResource(R.drawable.game_empty_icon)
        binding.titleText.setOnClickListener { }
        // Sets the fragment as lifecycle owner so the binding can follow LiveData tied to its
        // lifecycle.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding
    }

    override val mViewModel: IncomeDetailVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt("type", 0)
        }
    }

    override fun startObserve() {
        mViewModel.apply {
            // The view model reads this type when it loads, so it must match the fragment's
            // argument before loadData runs.
            type = this@IncomeFragment.param1
            listData.observe(this@IncomeFragment) {
                // A null loading value counts as false, which means a result replaces the list
                // instead of being appended.
                val r = mViewModel.loading.value?:false
                if (it != null) {
                    if (r) {
                        mAdapter.addData(it)
                    } else {
                        mAdapter.setList(it)
                    }
                    // Treats 20 as a full page: for example, 20 items gives loadMoreComplete and
                    // more can load, while 12 items gives loadMoreEnd and paging stops.
                    if (it.size < 20) {
                        //  完成加载
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        //  完成加载
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                // A null result only counts as a failure during load-more. A null result on a
                // fresh load leaves the list unchanged.
                if (it == null && r) {
                    //  加载失败
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On returning from a paused state, the first page is loaded again and replaces the
        // current list.
        if (isPaused) {
            mViewModel.loadData(false)
        }
    }
}
