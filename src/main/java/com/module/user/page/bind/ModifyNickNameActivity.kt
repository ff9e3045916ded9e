/*
 * Lets the user change their nickname. The data-binding layout is bound to ModifyNameVM, which
 * handles the input. The activity stays open until the view model emits a single live-event
 * message with code 1001, then finishes.
 */
package com.module.user.page.bind

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.user.R
import app.aboutus.databinding.ModifyNameBinding
import com.module.user.vm.ModifyNameVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/modify/name")
class ModifyNickNameActivity :
    Hilt_ModifyNickNameActivity<ModifyNameVM, ModifyNameBinding>() {
    override val mViewModel by viewModels<ModifyNameVM>()

    override fun getLayoutResId() = R.layout.activity_modify_nick_name

    override fun initView() {
        mBinding.viewModel = mViewModel
    }

    override fun startObserve() {
        registerSingleLiveEvent { message ->
            if (message != null && message.what == 1001) {
                finish()
            }
        }
    }
}
