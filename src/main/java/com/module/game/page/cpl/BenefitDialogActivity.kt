/*
 * Shows a benefit list as a dialog-style activity whose look and data depend on the platform
 * string injected by ARouter, defaulting to "xw". initView wires the close targets, the header
 * image and the list adapter, and startObserve pushes the platform into BenefitVM and watches
 * benefitList. Each delivered list refills the adapter and copies the selected row into
 * selectedBenefit, while item taps move the highlight through onBenefitItemClick. An empty or null
 * list closes the activity.
 */
package com.module.game.page.cpl

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.game.binding.BenefitBinding
import app.game.home.GameClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.utils.ScreenUtils
import com.module.game.R
import com.module.game.adapter.GameBenefitAdapter
import com.module.game.vm.BenefitVM
import dagger.hilt.android.AndroidEntryPoint
import decoration.ItemSpacingDecoration
import com.gyf.immersionbar.ImmersionBar

@AndroidEntryPoint
@Route(path = "/game/dialog/benefit")
class BenefitDialogActivity :
    Hilt_BenefitDialogActivity<BenefitVM, BenefitBinding>() {

    @JvmField
    @Autowired(name = "platform")
    var platform: String? = "xw"

    override fun getLayoutResId(): Int = R.layout.game_activity_dialog_benefit

    override fun needReFreshData(): Boolean = true

    /**
     * Built on first access, so platform must already be set by then; the flag passed in is true
     * only for "jhl".
     */
    private val mAdapter: GameBenefitAdapter by lazy { GameBenefitAdapter(platform == "jhl") }

    override fun initView() {
        mBinding.clBottom.setOnClickListener { onBackClick(this, it) }
        // An empty listener makes clTop clickable, so taps on it are consumed and do nothing.
        mBinding.clTop.setOnClickListener { }
        mBinding.ivIconTwo.setOnClickListener { onCloseClick(this, it) }
        if (platform == "jhl") {
            mBinding.ivIconThree.setImageResource(R.drawable.ic_benefit_header_jhl)
        } else {
            mBinding.ivIconThree.setImageResource(R.drawable.ic_benefit_header)
        }
        mAdapter.apply {
            setOnItemClickListener(GameClickListener(this, this@BenefitDialogActivity))
        }
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpacingDecoration(0, 0, ScreenUtils.dip2px(3), 0))
            adapter = mAdapter
        }
    }

    companion object {
        @JvmStatic
        fun onBenefitItemClick(mAdapter: GameBenefitAdapter, activity: BenefitDialogActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Example: with row 0 selected, a tap on row 2 stores 2 and redraws rows 0 and 2; an
            // out-of-range position leaves the selection unchanged.
            val oldPos = mAdapter.selectedPosition
            if (position >= 0 && position < mAdapter.data.size) {
                mAdapter.selectedPosition = position
                mAdapter.notifyItemChanged(oldPos)
                mAdapter.notifyItemChanged(mAdapter.selectedPosition)
            }

            // 更新选中数据
            mAdapter.getItem(position)?.let { benefitBean ->
                activity.mViewModel.selectedBenefit.set(benefitBean)
            }
        }

        @JvmStatic
        fun onBackClick(activity: BenefitDialogActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onCloseClick(activity: BenefitDialogActivity, view: View) {
            activity.finish()
        }
    }

    override fun pendingEndTransition() {
        // On exit this activity fades out while the screen beneath it shows no animation.
        overridePendingTransition(R.anim.anim_silent, R.anim.alpha_out_300)
    }

    override fun pendingStartTransition() {
        overridePendingTransition(R.anim.alpha_in_300, 0)
    }

    override val mViewModel: BenefitVM by viewModels()
    override fun startObserve() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0f).init()
        mViewModel.gameType = platform ?: "xw"
        // The loading flag starts true only for "jhl"; other platforms start with it false.
        mViewModel.isLoading.set(platform == "jhl")
        mBinding.viewModel = mViewModel
        mViewModel.benefitList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                finish()
                return@observe
            }
            // Re-applies the adapter's current selectedPosition after each refresh; getItemOrNull
            // gives null when that index is outside the new list, which leaves selectedBenefit as
            // it was.
            mAdapter.setList(list)
            // 初始化选中数据
            mAdapter.getItemOrNull(mAdapter.selectedPosition)?.let { item ->
                mViewModel.selectedBenefit.set(item)
            }
        }
    }
}
