/*
 * Hosts the main screen, where a tab strip in a RecyclerView drives a ViewPager whose pages are
 * built from router links. The view model's resultMessage carries the tag of the requested tab.
 * Its observer runs updateTabView, which sends non-home tabs to login when logged out, updates the
 * float ball and selects the matching tab; the tabs LiveData rebuilds both adapters. A
 * MainPageEvent parsed from the routed arg is held until a fragment tab is selected, then posted
 * on the EventBus after a delay. The current tab tag survives recreation, and back press returns
 * to the first tab before a double-press exit.
 */
package com.module.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.helper.BackHandlerHelper
import com.lib.core.helper.DeviceInfoUtils
import com.lib.core.utils.AppManager
import com.lib.core.utils.JSONUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.config.MainTabBean
import com.lib.model.helper.UserUtils
import com.module.base.arouter.PageUtils
import com.module.base.helper.FloatBallHelper
import com.module.base.helper.JumpConfigHelper
import com.module.base.helper.VersionManager
import com.module.base.message.GuideEvent
import com.module.base.message.MainPageEvent
import com.module.base.message.NewMessageEvent
import com.module.base.permissions.OnPermissionCallback
import com.module.base.permissions.PermissionScene
import com.module.base.permissions.PermissionsHelper
import com.module.base.third.umeng.UMengUtils
import com.module.base.third.x5web.WebViewCacheHolder
import com.module.main.adapter.MainTabAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.device.databinding.ActivityMainBinding
import listener.OnPageChangeListener
import com.lib.core.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.MainPagerAdapter

@AndroidEntryPoint
@Route(path = "/main/index")
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>()
{
    companion object
    {
        // Window in milliseconds for the second back press on the first tab; presses at 10000 and
        // 11500 exit, while 10000 and 12500 only re-arm the prompt.
        const val MAX_INTERNAL_TIME = 2000
        // Bundle key for the tab tag written in onSaveInstanceState and read in initView and
        // onRestoreInstanceState.
        private const val SAVE_ITEM_POS = "current_item"

        // The delayed step of setCurrentPos (DispatchRunnable type 2 names it too).
        @JvmStatic
        fun handleMainPageEvent(event: MainPageEvent?, activity: MainActivity)
        {
            Logger.log("setCurrentPos post $event")
            // Posts the event held on the activity rather than the argument, so nothing is sent
            // once it has been cleared; clearing afterwards makes each parsed event go out once.
            val pending = activity.mainPageEvent ?: return
            EventBus.getDefault().post(pending)
            activity.mainPageEvent = null
        }
    }

    /**
     * Tab tag injected by the router from the "tab" extra; initView uses it as the start tab and
     * onNewIntent re-posts it.
     */
    @JvmField
    @Autowired(name = "tab")
    internal var page: String? = "home"

    /**
     * JSON for a MainPageEvent injected from "arg"; onCreate and onNewIntent parse it into
     * mainPageEvent and then clear it.
     */
    @JvmField
    @Autowired(name = "arg")
    internal var arg: String? = null

    /**
     * Time of the last back press that showed the exit prompt, from System.currentTimeMillis.
     */
    private var pressTime: Long = 0
    /**
     * Tag last handled by updateTabView, used whenever the view model's current value is null.
     */
    private var currentPage = "home"
    /**
     * True while phone-state permissions are missing, which makes a game tab click request them
     * first.
     */
    private var needPhoneState: Boolean = false
    private val mAdapter: MainTabAdapter by lazy { MainTabAdapter() }
    private val mPagerAdapter: MainPagerAdapter by lazy {
        MainPagerAdapter(supportFragmentManager)
    }
    override val mViewModel: MainViewModel by viewModels()
    /**
     * Pending page event waiting for a fragment tab to be selected; cleared once it is posted.
     */
    private var mainPageEvent: MainPageEvent? = null

    /**
     * Lets the WebView warm-up be scheduled only on the first focus change.
     */
    private var isInited = false

    /**
     * Rebuilds the strip and pager from a new tab list: the grid gets one column per tab, the
     * pager's tab and fragment lists are replaced, and the selected tab's tag is re-posted so
     * updateTabView selects it against the new data.
     */
    private fun initTabViewPager(it: List<MainTabBean>)
    {
        Logger.log("initTabViewPager start")
        mBinding.tabRecycler.layoutManager = GridLayoutManager(mContext, it.size)
        mAdapter.setList(it)

        with(mPagerAdapter)
        {
            tabs.clear()
            tabs.addAll(it)
            fragments.clear()
            it.getOrNull(0)?.let {
                val fragmentByRouterLink = PageUtils.getFragmentByRouterLink(it.routerLink)
                // After the clear, only the first tab's fragment is built here; the pager builds
                // the others when it first shows them.
                fragments.add(fragmentByRouterLink)
            }

            notifyDataSetChanged()
        }
        mBinding.contentViewPager.adapter = mPagerAdapter
        with(mBinding.contentViewPager)
        {
            currentItem = mAdapter.selectedPosition
            // Logged-in users keep every page alive, e.g. five tabs give a limit of 4; otherwise
            // only pages within one step are retained.
            offscreenPageLimit = if (UserUtils.isLogin()) it.size - 1 else 1
        }
        mAdapter.getItemOrNull(mAdapter.selectedPosition)?.routerTag?.let {
            mViewModel.resultMessage.postValue(it)
        }
        Logger.log("initTabViewPager End")
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun needEventBus(): Boolean
    {
        return true
    }


    /**
     * Seeds resultMessage with the start tab and wires tab clicks: tabs without a router tag
     * select their own position, the game tab asks for phone-state permission when it is missing,
     * and other tags are posted for updateTabView to resolve.
     */
    override fun initView(savedInstanceState: Bundle?)
    {
        mBinding.viewModel = mViewModel
        var page : String? = page ?: "home"
        // A tag saved before recreation wins over the router's value.
        page = savedInstanceState?.getString(SAVE_ITEM_POS) ?: page
        mViewModel.resultMessage.value = page

        mAdapter.setOnItemClickListener { _, _, position ->

            mAdapter.getItemOrNull(position)?.let {

                val routerTag = it.routerTag

                if (routerTag == null)
                {
                    setCurrentPos(position, it)
                } else
                {
                    // Switching to game waits for the grant; on refusal nothing happens and the
                    // tab stays put.
                    if (routerTag == "game" && needPhoneState)
                    {
                        PermissionsHelper.checkActivity(this, PermissionScene.PHONE_STATE, object : OnPermissionCallback
                        {
                            override fun onSuccess()
                            {
                                DeviceInfoUtils.getDevicePermission(this@MainActivity)
                                mViewModel.resultMessage.postValue(routerTag)
                                // Re-reads the permission state so later clicks skip the request.
                                refreshPhoneState()
                            }

                            override fun onFail()
                            {

                            }
                        })
                    } else
                    {
                        mViewModel.resultMessage.postValue(routerTag)
                    }
                }
            }
        }

        (mBinding.tabRecycler.itemAnimator as SimpleItemAnimator?)?.changeDuration = 0

        mBinding.tabRecycler.adapter = mAdapter
        // Pages change only through tab selection, never by swiping.
        mBinding.contentViewPager.setCanSwipe(false)

        mBinding.contentViewPager.addOnPageChangeListener(object : OnPageChangeListener
        {
            override fun onPageSelected(position: Int)
            {
                Logger.log("addOnPageChangeListener postion:$position")
                mAdapter.getItemOrNull(position)?.let {
                    // Only fragment-backed pages move the strip's highlight.
                    if (it.wasFragment)
                    {
                        mAdapter.setSelectPos(position)
                    }
                }
            }
        })

        // The version check runs two seconds after setup.
        mBinding.root.postDelayed({ VersionManager.checkVersion(true) }, 2000)
    }

    /**
     * Maps a tab tag to a float-ball scene; tags other than home, game and mini hide the ball.
     */
    private fun refreshHoverBtn(tag: String)
    {
        when (tag)
        {
            "home" -> FloatBallHelper.showBall(this, "appHome")
            "game" -> FloatBallHelper.showBall(this, "appCpl")
            "mini" -> FloatBallHelper.showBall(this, "appMiniGame")
            else -> FloatBallHelper.hideBall(this)
        }
    }

    /**
     * Fragment tabs are selected in both the strip and the pager and may dispatch the pending page
     * event; other tabs are opened as a scheme path from their router link without switching
     * pages.
     */
    private fun setCurrentPos(position: Int, tabBean: MainTabBean)
    {
        Logger.log("setCurrentPos position:$position tabBean" +
                "$tabBean")
        if (tabBean.wasFragment)
        {
            // Stores currentPage, which updateTabView has just set to this tab, as the view
            // model's current tab for saving and back handling.
            mViewModel.current.set(currentPage)

            mAdapter.setSelectPos(position)
            mBinding.contentViewPager.setCurrentItem(position)

            // 延迟分发页面事件
            mainPageEvent?.let {
                mBinding.root.postDelayed({ handleMainPageEvent(it, this) }, 300)
            }

        } else
        {
            // A missing router link is passed as an empty path.
            PageUtils.schemePath(mActivity, tabBean.routerLink ?: "")
        }
    }

    /**
     * Handles each tag arriving on resultMessage; any tag other than home while logged out opens
     * login and leaves the selection unchanged.
     */
    private fun updateTabView(tab: String) {
        Logger.log("updateTabView tab:$tab")
        var changedTab = false
        if (tab != "home" && !UserUtils.isLogin())
        {
            PageUtils.login()
            return
        }

        refreshHoverBtn(tab)

        currentPage = tab
        // Every tab with a matching tag is selected in turn, so with duplicate tags the last one
        // wins.
        mAdapter.data.withIndex().forEach {
            if (it.value.routerTag == tab)
            {
                setCurrentPos(it.index, it.value)
                changedTab = true
            }
        }

        // When no tab matched, any unparsed arg is dropped.
        if (!changedTab)
        {
            arg = null
        }
    }

    /**
     * Tab lists and tags both arrive through LiveData observers bound to this activity's
     * lifecycle, so values posted while stopped are delivered when it becomes active again.
     */
    override fun startObserve() {
        mViewModel.tabs.observe(this, Observer { initTabViewPager(it) })
        mViewModel.resultMessage.observe(this, Observer {
            it?.let {
                updateTabView(it)
            }
        })

        refreshPhoneState()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.log("onWindowFocusChanged")

        if (!isInited)
        {
            // Prepares the shared WebView half a second after the first focus change.
            mBinding.root.postDelayed({ WebViewCacheHolder.prepareWebView() }, 500)
        }
        isInited = true
    }

    /**
     * Recomputed at startup and after a grant, so a later click does not request the permission
     * again.
     */
    fun refreshPhoneState() {
        needPhoneState = PermissionsHelper.lacksPermissions(PermissionScene.PHONE_STATE.getPermissionList())
    }

    override fun onDestroy()
    {
        // Releases the float ball view before the base class tears the activity down.
        FloatBallHelper.destroyeBallView(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        Logger.log("onCreate")

        super.onCreate(savedInstanceState)
        // The routed arg becomes the pending page event and is cleared so it is not parsed again.
        mainPageEvent = JSONUtils.jsonToObj(arg, MainPageEvent::class.java)
        arg = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle)
    {
        super.onRestoreInstanceState(savedInstanceState)
        // Re-posts the saved tab tag, falling back to the routed one.
        page = savedInstanceState.getString(SAVE_ITEM_POS) ?: page
        mViewModel.resultMessage.value = page
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        // Saves the view model's current tab, or currentPage when it is unset.
        outState.putString(SAVE_ITEM_POS, mViewModel.current.get() ?: currentPage)
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent?)
    {
        super.onNewIntent(intent)
        Logger.log("onNewIntent intent:${intent?.extras} page:$page arg:$arg")
        // Re-sends the routed tab so the reused activity switches to it.
        page?.let {
            mViewModel.resultMessage.postValue(it)
        }
        with(mBinding.contentViewPager)
        {
            // Recomputes page retention because login state may have changed since the pager was
            // built.
            offscreenPageLimit = if (UserUtils.isLogin()) mPagerAdapter.count - 1 else 1
        }
        // Replaces any pending event with the one from the new intent's arg.
        mainPageEvent = JSONUtils.jsonToObj(arg, MainPageEvent::class.java)
        arg = null
    }

    override fun onBackPressed()
    {
        // When nothing else consumes back, a non-first tab returns to the first tab; on the first
        // tab, two presses within MAX_INTERNAL_TIME log an analytics event and finish every
        // activity.
        if (!BackHandlerHelper.handleBackPress(this))
        {
            val targetTab = mViewModel.current.get() ?: currentPage
            val firstTab = mAdapter.data.getOrNull(0)?.routerTag
            if (targetTab != firstTab)
            {
                // firstTab is null when there are no tabs, and the observer then ignores it.
                mViewModel.resultMessage.postValue(firstTab)
            } else
            {
                val time = System.currentTimeMillis()
                if (time - pressTime <= MAX_INTERNAL_TIME)
                {
                    UMengUtils.onEvent(mContext, "app_close")
                    AppManager.getInstance().finishAllActivity()
                } else
                {
                    pressTime = time
                    // The first press only arms the exit and shows a prompt toast.
                    ToastUtil.showToast("再按一次退出")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: NewMessageEvent?) {
        it?.apply {
            // The loading flag is true only when both system and personal messages are present.
            mViewModel.loading.set(haveSystemMessage && havePersonalMessage)
        }
    }

    override fun onResume()
    {
        super.onResume()
        // Jump configuration is requested again on every resume.
        JumpConfigHelper.requestJumpConfig()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: GuideEvent?) {
        it ?: return
        // Once the home guide is shown, the float ball is re-evaluated for the current tab.
        if (it.showHomeGuide)
        {
            refreshHoverBtn(currentPage)
        }
    }
}
