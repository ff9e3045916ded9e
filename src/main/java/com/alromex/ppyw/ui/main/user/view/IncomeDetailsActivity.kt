/*
 * Shows four income lists as ViewPager pages with a tab bar above them. Each page is an
 * IncomeFragment built with a type code. TabLayoutMediator inflates a data-bound custom view for
 * every tab and keeps that binding in the tab's tag. The selection listener reads the binding back
 * from the tag to switch bold text on and off as the selected tab changes.
 */
package com.alromex.ppyw.ui.main.user.view

import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alromex.ppyw.R
import com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM

import dagger.hilt.android.AndroidEntryPoint

import ui.adapter.IncomePagerAdapter
import ui.income.IncomeTabsBinding
import ui.income.TitleItemBinding

@AndroidEntryPoint
@Route(path = "/previous/income/detail")
class IncomeDetailsActivity : Hilt_IncomeDetailsActivity<IncomeDetailVM, IncomeTabsBinding>() {
    override val mViewModel: IncomeDetailVM by viewModels()
    override fun getLayoutResId(): Int {
        return R.layout.activity_income_detail
    }

    override fun initView() {

        // Type codes are 0, 1, 2 and 4. The fourth page, at position 3, holds type 4 and gets its
        // label from the else branch below.
        val adapter = IncomePagerAdapter(this).apply {
            addFragment(IncomeFragment.newInstance(0))
            addFragment(IncomeFragment.newInstance(1))
            addFragment(IncomeFragment.newInstance(2))
            addFragment(IncomeFragment.newInstance(4))
        }
        mBinding.viewPager.adapter = adapter
        // With four pages, a limit of 3 keeps every other page alive from any position, so
        // switching tabs does not recreate fragments.
        mBinding.viewPager.offscreenPageLimit = 3
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val binding = DataBindingUtil.inflate<TitleItemBinding>(
                LayoutInflater.from(this),
                R.layout.layout_my_experience_tab_item, null, false
            )
            val text = when(position) {
                0->{
                    "全部"
                }
                1->{
                    "奖励"
                }
                2->{
                    "提现"
                }
                else->{
                    "兑换"
                }
            }


            binding.text = text
            // This only sets the initial bold state when tabs are built. Later changes come from
            // the listener below.
            binding.setBold(position == mBinding.viewPager.currentItem)
            binding.executePendingBindings()
            tab.customView = binding.root
            // The listener needs the binding stored in the tag. Without it, the safe casts yield
            // null and the bold state never changes.
            tab.tag = binding
        }.attach()
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as TitleItemBinding?)?.setBold(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.tag as TitleItemBinding?)?.setBold(false)
            }
        })
    }
}
