/*
 * Hosts the fragment registered at the route "/game/home/fragment" in the activity's container,
 * falling back to an empty Fragment when the route yields none.
 */
package com.module.game.page

import androidx.fragment.app.Fragment
import base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.module.game.R

class TestActivity : BaseActivity(){
    val fragment by lazy {
        ARouter.getInstance().build("/game/home/fragment").navigation() as Fragment? ?: Fragment()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_test
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment).commitAllowingStateLoss()
    }

    override fun initData() {

    }
}
