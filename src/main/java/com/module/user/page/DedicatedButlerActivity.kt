package com.module.user.page

import androidx.activity.viewModels

import app.aboutus.databinding.ExclusiveBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.user.R
import com.module.user.vm.ExclusiveVM

import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/user/my/dedicated/butler")
@AndroidEntryPoint
class DedicatedButlerActivity : Hilt_DedicatedButlerActivity<ExclusiveVM,ExclusiveBinding>() {


    /**
     * Scoped to this activity; the same instance goes to the binding and is the page's mViewModel.
     */
    override val mViewModel: ExclusiveVM by viewModels()

    override fun initView() {
        mBinding.exclusiveVm = mViewModel

    }


    override fun getLayoutResId() = R.layout.activity_exclusive_manager

}
