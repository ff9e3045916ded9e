/*
 * Base activity that sets the layout from getLayoutResId, injects ARouter fields, then runs
 * initView and initData; needEventBus opts into EventBus registration between onStart and onStop.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity(),
    PageView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        //ARouter注入注册
        ARouter.getInstance().inject(this)
        initView()
        initData()
    }

    open fun needEventBus(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        if (needEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering on each stop lets the next onStart register again without a duplicate.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
