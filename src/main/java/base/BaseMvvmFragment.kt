/*
 * Base fragment that binds a data-binding layout to a subclass-supplied BaseViewModel. onAttach
 * caches the host, onCreateView builds the binding, and onViewCreated resets the flags and runs
 * startObserve, both initView hooks and initData, which makes the first load. Later reloads, gated
 * by needFresh, come from onResume when visible and from onHiddenChanged when shown again. onPause
 * closes the soft keyboard.
 */
package base

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import com.lib.core.logger.Logger
import com.gyf.immersionbar.ImmersionBar

abstract class BaseMvvmFragment<VM : BaseViewModel, VB : ViewDataBinding> :
    Fragment(), PageView {


    /**
     * ViewModel
     */
    abstract val mViewModel: VM
    /**
     * Rebuilt in each onCreateView, so it always holds the latest view's binding.
     */
    lateinit var mBinding: VB
    lateinit var mContext: Context
    lateinit var mActivity: FragmentActivity

    /**
     * Set in onPause and reset in onViewCreated.
     */
    var isPaused = false
    open fun onVisible(isVisible: Boolean) {

    }

    /**
     * 是否首次加载数据
     */
    var isFirstData = true
    /**
     * 是否需要重新请求数据，默认false
     *
     * onResume: isVisible && needFresh
     * onHiddenChanged: !hidden && needFresh && !isFirstData
     */
    open fun needFresh(): Boolean = false
    open fun reFreshData() {
        Logger.debug("reFreshData ${this@BaseMvvmFragment.javaClass.simpleName}")
        mViewModel.reFreshData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached on attach so both are usable from onCreate onward.
        mActivity = requireActivity()
        mContext = requireContext()
    }


    /**
     * Wired to reFreshData, so each view creation triggers a load.
     */
    override fun initData() {
        reFreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this) //ARouter注入注册
        Logger.debug("onCreate ${this@BaseMvvmFragment.javaClass.simpleName}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug("onCreateView ${this@BaseMvvmFragment.javaClass.simpleName}")
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        mBinding =
            DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug("onViewCreated ${this@BaseMvvmFragment.javaClass.simpleName}")
        isPaused = false
        // Resetting it means a recreated view skips its first onHiddenChanged refresh again.
        isFirstData = true
        startObserve()
        initView(savedInstanceState)
        initView()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun startObserve() {

    }

    open fun initView(savedInstanceState: Bundle?) {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.debug("onHiddenChanged ${this@BaseMvvmFragment.javaClass.simpleName}  $hidden")
        // Example: after view creation, onHiddenChanged(false) skips because isFirstData is true
        // and then clears it; a later hide and show reloads when needFresh is true.
        if (!hidden && needFresh() && !isFirstData) {
            reFreshData()
        }
        isFirstData = false
    }

    /**
     * 注册mViewModel.singleLiveEvent事件
     */
    open fun registerSingleLiveEvent(observer: Observer<Message>) {
        mViewModel.singleLiveEvent.observe(this, observer)
    }

    open fun registerLoadingEvent() {
        mViewModel.loadingEvent.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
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

    override fun initView() {

    }

    override fun onPause() {
        super.onPause()
        Logger.debug("onPause ${this@BaseMvvmFragment.javaClass.simpleName} $isVisible")
        isPaused = true
        hideInputMethod()
    }

    /**
     * 关闭输入法
     */
    private fun hideInputMethod() {
        val inputManager: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a focused view there is no window token, so the keyboard is left alone.
        val currentFocus = requireActivity().currentFocus ?: return
        inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("onResume ${this@BaseMvvmFragment.javaClass.simpleName} isVisible:$isVisible isPaused:$isPaused ${isAdded} ${isInLayout}")
        // isVisible is false while hidden, so hidden fragments skip; the check also runs on the
        // first resume after onViewCreated.
        if (isVisible && needFresh()) {

            reFreshData()
        }

    }


    /**
     * Sets the alpha of the whole host window, from 0 transparent to 1 opaque, applied at once.
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = requireActivity().window.attributes
        lp.alpha = bgAlpha
        requireActivity().window.setAttributes(lp)
    }

    /**
     * 设置黑色
     */
    fun setBarDark(empty: Boolean = true) {
        // Relies on mActivity set in onAttach; the flag goes to statusBarDarkFont and init applies
        // it.
        val helper = ImmersionBar.with(mActivity)
        helper.statusBarDarkFont(empty, 0f)
        helper.init()
    }

    override fun onStart() {
        super.onStart()
        if (needEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    open fun needEventBus(): Boolean {
        return false
    }

    override fun onStop() {
        super.onStop()
        // Unregistering on each stop lets the next onStart register again without EventBus
        // rejecting a duplicate.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
