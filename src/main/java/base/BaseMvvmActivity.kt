/*
 * Base activity that binds a data-binding layout to a subclass-supplied BaseViewModel. onCreate
 * runs in a fixed order: enter animation, an API 26 orientation reset for translucent or floating
 * windows, preInit, binding, ARouter injection, the setup hooks, the activity-event observer and a
 * first reFreshData. onPause and onResume share isPaused, so needReFreshData decides whether the
 * page reloads after it returns.
 */
package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.R
import com.lib.core.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import com.lib.core.logger.Logger

/**
 * MVVM基础Activity
 *
 * @param VB ViewBinding
 * @param VM ViewModel
 */
abstract class BaseMvvmActivity<VM : BaseViewModel, VB : ViewDataBinding> :
    AppCompatActivity(), PageView {

    /**
     * ViewModel
     */
    abstract val mViewModel: VM
    /**
     * Assigned after preInit, so reading it, mContext or mActivity inside preInit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    var isPaused = false
    /**
     * True until finish is called; it does not check whether the activity is destroyed.
     */
    fun isActivityActive() = !isFinishing

    /**
     * 是否需要重新请求数据，默认&& isPaused
     */
    open fun needReFreshData(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        pendingStartTransition()
        // The reset runs only on API 26 for translucent or floating themes, and it runs before
        // super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                val result = fixOrientation()
                Logger.debug("result = $result")
            }
        }
        super.onCreate(savedInstanceState)
        Logger.debug("onCreate $localClassName")
        preInit(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        ARouter.getInstance().inject(this) //ARouter注入注册
        mBinding.lifecycleOwner = this
        mContext = this
        mActivity = this
        // initView(Bundle) runs before startObserve and initView(), and initData runs after the
        // observers exist.
        initView(savedInstanceState)
        startObserve()
        initView()
        initData()
        registerActivityEvent()
        // The first load always happens here; onResume reloads only after a pause.
        reFreshData()
    }

    /**
     * Sets the private mActivityInfo screenOrientation to unspecified by reflection; any failure
     * prints the trace and returns false, which the caller only logs.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.setAccessible(true)
            val o = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.setAccessible(false)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Resolves the internal Window styleable against the current theme and passes it to the hidden
     * static ActivityInfo.isTranslucentOrFloating; any exception yields false.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableClass.getField("Window")
            val windowAttr = windowField[null] as IntArray
            val ta = obtainStyledAttributes(windowAttr)
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.setAccessible(true)
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.setAccessible(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    open fun preInit(savedInstanceState: Bundle?) {

    }

    open fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 1 关闭页面，0 返回上一页
     */
    fun registerActivityEvent() {
        // Values other than 1 and 0 are ignored; finish also plays pendingEndTransition through
        // the override below.
        mViewModel.activityEvent.observe(this, Observer {
            if (it == 1) {
                finish()
            } else if (it == 0) {
                onBackPressed()
            }
        })
    }

    /**
     * Adds an observer beside the one registered in onCreate, so both receive each value.
     */
    fun registerActivityEvent(observer: Observer<Int>) {
        mViewModel.activityEvent.observe(this, observer)
    }

    open fun registerLoadingEvent() {
        // Drives showLoading and hideLoading from loadingEvent while this activity's lifecycle is
        // active.
        mViewModel.loadingEvent.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * 开始页面的observe
     */
    open fun startObserve() {

    }

    /**
     * 注册mViewModel.singleLiveEvent事件
     */
    open fun registerSingleLiveEvent(observer: Observer<Message>) {
        mViewModel.singleLiveEvent.observe(this, observer)
    }

    override fun onStart() {
        super.onStart()
        if (needEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.debug("onNewIntent $localClassName")
        // setIntent comes before re-injection so ARouter fields are filled from the new intent.
        setIntent(intent)
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        Logger.debug("onResume $localClassName")
        // Example: onCreate loads, and the first onResume sees isPaused false and skips; after
        // onPause, the next onResume reloads only when needReFreshData is true.
        if (isPaused && needReFreshData()) {
            reFreshData()
        }
        isPaused = false
    }

    /**
     * 刷新数据
     * 在onResume中被调用
     */
    open fun reFreshData() {
        mViewModel.reFreshData()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.debugFormat("onWindowFocusChanged %s", this@BaseMvvmActivity.localClassName)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * 页面可以重写此方法来显示loading
     */
    open fun showLoading() {

    }

    /**
     * 页面应该重写此方法来处理loading关闭
     */
    open fun hideLoading() {

    }

    override fun onStop() {
        super.onStop()
        // Unregistering on each stop lets the next onStart register again without a duplicate,
        // which EventBus rejects.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change keeps the ViewModel, so its scope must stay alive for the new
        // activity.
        if (!isChangingConfigurations) mViewModel.onDestroy()
    }

    override fun finish() {
        super.finish()
        pendingEndTransition()
    }

    open fun needEventBus(): Boolean {
        return false
    }

    open fun pendingEndTransition() {
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
    }

    open fun pendingStartTransition() {
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
    }
}
