package com.module.login.login

import androidx.activity.viewModels
import app.login.binding.PhoneLoginBindingImpl
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.login.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Phone login page: the phone number, the SMS code with its countdown and the agreement are bound
 * to PhoneLoginVM, whose binding actions send the code and sign in.
 */
@Route(path = "/login/phone")
class PhoneLoginActivity : Hilt_PhoneLoginActivity<PhoneLoginVM, PhoneLoginBindingImpl>() {

    override val mViewModel: PhoneLoginVM by viewModels()

    override fun getLayoutResId() = R.layout.activity_phone_login

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init()
        mBinding.setVm(mViewModel)
    }
}
