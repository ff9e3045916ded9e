/*
 * About page: binds its AboutOursVM to the layout and lets a tap on the logo start a version
 * check.
 */
package com.module.user.page

import android.view.View

import androidx.activity.viewModels

import app.aboutus.databinding.AboutOursBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.helper.VersionManager
import com.module.user.R
import com.module.user.vm.AboutOursVM

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/about_us")
class AboutOursActivity : Hilt_AboutOursActivity<AboutOursVM,AboutOursBinding>() {

    /**
     * The same instance is bound to the layout and is the page's mViewModel.
     */
    override val mViewModel: AboutOursVM by viewModels()


    override fun getLayoutResId() = R.layout.activity_about_ours

    override fun initView() {
        // Set here so layout expressions read the same ViewModel the activity holds.
        mBinding.vm = mViewModel
        mBinding.logoLayout.setOnClickListener { onCheckVersionClick(it) }
    }

    companion object {

        /**
         * JvmStatic makes this a static method for Java callers; the view is ignored and
         * checkVersion always gets false.
         */
        @JvmStatic
        fun onCheckVersionClick(view: View?) {
            VersionManager.checkVersion(false)
        }

    }


}
