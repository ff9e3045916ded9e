/*
 * Binds the game detail screen's views to a GameDetailVM and to two included layouts. Setters and
 * observed-field callbacks OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears those bits in one step, and updates only the views whose
 * inputs changed. The view model's selectedTab value sets the bottom download button's look and
 * which status views show, and the same value chooses what DownloadCommand does on click. Four
 * small command classes hold the current view model and are handed to the click and refresh
 * helpers, and invalidateAll, run at the end of construction, makes the first pass refresh every
 * view.
 */
package app.game.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lib.core.app.ApplicationHolder
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.onRefresh
import com.lib.core.binding.command.BindingConsumer
import com.lib.core.binding.command.CommonToolbarBinding
import com.lib.core.binding.viewadapter.image.ImageViewAdapter
import com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter
import com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter
import com.lib.core.utils.AppUtils
import com.lib.core.utils.ToastUtil
import com.lib.core.widgets.swiperefresh.MySwipeRefreshLayout
import com.lib.model.game.BaseInfo
import com.module.base.arouter.PageUtils
import com.module.base.common.request
import com.module.base.third.umeng.UMengUtils
import com.module.game.R
import com.module.game.helper.GameHelper
import com.module.game.vm.GameDetailVM
import app.game.callbacks.GameDetailDownObserver
import app.game.callbacks.requestGameStartTask
import app.game.callbacks.ShowErrorToast
import app.binding.click.BindingClickListener

/**
 * Binding implementation for the game detail screen layout.
 */
class GameActivityGameDetailBindingImpl : GameActivityGameDetailBinding, BindingClickListener.Listener {
    // listeners
    val mCallback1: View.OnClickListener?

    val btnDownload: LinearLayoutCompat
    /**
     * Label on the download button; executeBindings gives it the text for the current selectedTab
     * state.
     */
    val downloadText: TextView
    /**
     * Shows baseInfo's appSize, and is visible only while selectedTab is 1.
     */
    val sizeText: TextView
    /**
     * Second clickable label that runs the same DownloadCommand as btnDownload; it shows the state
     * text and is visible only for states 6 and 7.
     */
    val actionText: TextView
    /**
     * Shows offsetTop followed by a percent sign, and is visible only while selectedTab is 5,
     * together with loadingBar.
     */
    val progressText: TextView
    /**
     * Its click runs FinishActivityCommand.
     */
    val detailCl: ConstraintLayout

    /**
     * The four command objects are created on the first pass where the view model is dirty and
     * non-null, then reused; each later such pass only points them at the current view model, so
     * the helpers keep receiving the same instances.
     */
    var refreshCommand: RefreshCommand? = null
    var customerServiceCommand: CustomerServiceCommand? = null
    var downloadCommand: DownloadCommand? = null
    var finishCommand: FinishActivityCommand? = null

    // dirty flag
    var mDirtyFlags: Long = -0x1

    /**
     * Public entry: maps the 25 views of the inflated root into one array, using sIncludes for the
     * included layouts and sViewsWithIds for the id-only views, and hands it to the private
     * constructor, which reads each view by its slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds)
    )

    /**
     * The 8 passed to super is the count of local field ids, 0 to 7, that onFieldChange handles;
     * each index below picks a view's slot from the mapped array.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 8,
        bindings[20] as AppBarLayout?,
        bindings[3] as ImageView?,
        bindings[23] as ConstraintLayout?,
        bindings[1] as CoordinatorLayout?,
        bindings[19] as GameDetailContentBinding?,
        bindings[22] as ImageView?,
        bindings[24] as ImageView?,
        bindings[18] as GameDetailBinding?,
        bindings[11] as LinearLayout?,
        bindings[4] as Toolbar?,
        bindings[16] as ProgressBar?,
        bindings[8] as RecyclerView?,
        bindings[10] as RecyclerView?,
        bindings[9] as RecyclerView?,
        bindings[0] as MySwipeRefreshLayout?,
        bindings[6] as TextView?,
        bindings[21] as View?
    ) {
        // Clearing each bound view's tag removes the layout tag that mapBindings used to find it.
        coverImage.setTag(null)
        coordinator.setTag(null)
        // Links the two included bindings to this one, so their rebind requests are routed through
        // this binding.
        setContainedBinding(contentLayout)
        setContainedBinding(recommendLayout)
        bottomBar.setTag(null)
        toolbar.setTag(null)
        btnDownload = bindings[12] as LinearLayoutCompat
        btnDownload.setTag(null)
        downloadText = bindings[13] as TextView
        downloadText.setTag(null)
        sizeText = bindings[14] as TextView
        sizeText.setTag(null)
        actionText = bindings[15] as TextView
        actionText.setTag(null)
        progressText = bindings[17] as TextView
        progressText.setTag(null)
        (bindings[2] as CollapsingToolbarLayout).setTag(null)
        detailCl = bindings[5] as ConstraintLayout
        detailCl.setTag(null)
        (bindings[7] as ConstraintLayout).setTag(null)
        loadingBar.setTag(null)
        tabRecycler.setTag(null)
        commentRecycler.setTag(null)
        gameRecycler.setTag(null)
        refreshLayout.setTag(null)
        titleView.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = BindingClickListener(this, 1)
        // Runs last so that every field above, including mCallback1 created just before, is set
        // when the first full pass reads it.
        invalidateAll()
    }

    // toolbar navigation click
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId is ignored because mCallback1, with id 1, is the only listener routed here;
        // while backCommand is null the toolbar's navigation click does nothing.
        val backCommand = CommonToolbarBinding.backCommand
        if (backCommand != null) {
            backCommand.call(callbackArg_0)
        }
    }

    /**
     * Assigns 0x4000 rather than ORing it, so any pending bits are replaced. Every variable mask
     * tested in executeBindings contains 0x4000, and the derived tab bits are set from one of
     * them, so this single bit refreshes everything. The fixed toolbar, status bar and
     * refresh-colour setup runs only on this bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        recommendLayout.invalidateAll()
        contentLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Pending if this binding has any dirty bit or either included binding still has work; the
     * lock guards only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (recommendLayout.hasPendingBindings()) {
            return true
        }
        return if (contentLayout.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Routes a variable by its id: 64 is offsetBottom, 70 is viewModel and 38 is offsetTop. Ids 40
     * and 41 are only cast, and 30 stores mClickCommand without marking a bit or asking for a
     * rebind. A value of the wrong type throws ClassCastException, and an unknown id returns false
     * so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (64 == variableId) {
            setOffsetBottom(variable as Int?)
        } else if (70 == variableId) {
            setViewModel(variable as GameDetailVM?)
        } else if (40 == variableId) {
            // declared in the layout but not bound to any view
            variable as Boolean?
        } else if (41 == variableId) {
            // declared in the layout but not bound to any view
            variable as Boolean?
        } else if (30 == variableId) {
            mClickCommand = variable as BindingConsumer<View>?
        } else if (38 == variableId) {
            setOffsetTop(variable as Int?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter follows the same order: store the value, OR its dirty bit under the lock, notify
     * observers of the property id, then schedule executeBindings. Bit 0x2000 feeds the progress
     * label and bar.
     */
    override fun setOffsetTop(offsetTop: Int?) {
        this.mOffsetTop = offsetTop
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(38)
        requestRebind()
    }

    /**
     * Bit 0x100 selects the title colour branch in executeBindings.
     */
    override fun setOffsetBottom(offsetBottom: Int?) {
        this.mOffsetBottom = offsetBottom
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(64)
        requestRebind()
    }

    /**
     * Bit 0x200 is in every view-model mask, so a new view model re-reads all of its observable
     * fields and re-registers them under their local ids.
     */
    override fun setViewModel(viewModel: GameDetailVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    /**
     * Also passed to both included bindings; LiveData such as isPageLoading is observed only by a
     * binding that has a lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        recommendLayout.setLifecycleOwner(lifecycleOwner)
        contentLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is baseInfo, 1
     * title, 2 taskCountTab, 4 taskStatusObservable, 6 selectedTab and 7 isPageLoading, while 3
     * and 5 are the included bindings. Returning true marks the change as handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelBaseInfo(`object` as ObservableField<BaseInfo>?, fieldId)
            1 -> return onChangeViewModelTitle(`object` as ObservableField<String>?, fieldId)
            2 -> return onChangeViewModelTaskCountTab(`object` as ObservableField<Int>?, fieldId)
            3 -> return onChangeViewDetailRecommend(`object` as GameDetailBinding?, fieldId)
            4 -> return onChangeViewModelTaskStatusObservable(`object` as ObservableField<LinkedHashMap<Int, Boolean>>?, fieldId)
            5 -> return onChangeViewDetailContent(`object` as GameDetailContentBinding?, fieldId)
            6 -> return onChangeViewModelSelectedTab(`object` as ObservableField<Int>?, fieldId)
            7 -> return onChangeViewModelIsPageLoading(`object` as MediatorLiveData<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole observed object, sets a bit; any other property id
     * returns false and leaves the binding clean. The seven handlers below work the same way with
     * bits 0x2 up to 0x80.
     */
    private fun onChangeViewModelBaseInfo(viewModelBaseInfo: ObservableField<BaseInfo>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(viewModelTitle: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTaskCountTab(viewModelTaskCountTab: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 here, and 0x20 for the content binding, is in no mask of executeBindings. It only
     * makes mDirtyFlags non-zero, and every pass ends by running both included bindings.
     */
    private fun onChangeViewDetailRecommend(viewDetailRecommend: GameDetailBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTaskStatusObservable(viewModelTaskStatusObservable: ObservableField<LinkedHashMap<Int, Boolean>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewDetailContent(viewDetailContent: GameDetailContentBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelectedTab(viewModelSelectedTab: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsPageLoading(viewModelIsPageLoading: MediatorLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Takes a snapshot and clears the field in one locked step, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Reads the variables once into locals, so the whole pass works on one consistent set of
        // values.
        val offsetBottom = mOffsetBottom
        val viewModel = mViewModel
        val offsetTop = mOffsetTop
        var offsetBottomIsNull = false
        // 0x4100 means offsetBottom changed or a full refresh; the null result is kept for the
        // title colour below.
        if (dirtyFlags and 0x4100L != 0L) {
            offsetBottomIsNull = offsetBottom == null
            if (dirtyFlags and 0x4100L != 0L) {
                if (offsetBottomIsNull) {
                    dirtyFlags = dirtyFlags or 0x400000L
                } else {
                    dirtyFlags = dirtyFlags or 0x200000L
                }
            }
        }
        var isStateOneOrThree = false
        var isStateOne = false
        var isStateTwo = false
        var isStateSixOrSeven = false
        var isStateFive = false
        var isTabZero = false
        var isTabOne = false
        var isTabTwo = false
        var appSize: String? = null
        var imgUrl: String? = null
        var title: String? = null
        var stateText: String? = null
        var btnDownloadAlpha = 0F
        var btnDownloadBackground: Drawable? = null
        var pageLoading = false
        var viewModelRefreshCommand: RefreshCommand? = null
        var viewModelCustomerServiceCommand: CustomerServiceCommand? = null
        var viewModelDownloadCommand: DownloadCommand? = null
        var viewModelFinishCommand: FinishActivityCommand? = null
        // 0x42d7 joins every view-model bit (0x1, 0x2, 0x4, 0x10, 0x40, 0x80 and 0x200) with
        // 0x4000. When none is set, the derived locals keep their defaults, and the masks below
        // that apply them fail as well.
        if (dirtyFlags and 0x42d7L != 0L) {
            if (dirtyFlags and 0x4201L != 0L) {
                val viewModelBaseInfo = viewModel?.baseInfo
                // Moves slot 0 onto the current baseInfo field, dropping the old one, so that
                // onFieldChange hears later changes; with a null view model the slot is
                // unregistered.
                updateRegistration(0, viewModelBaseInfo)
                val baseInfoGet = viewModelBaseInfo?.get()
                // An unset baseInfo leaves appSize and imgUrl null, and those nulls are passed on
                // to the size text and cover image.
                if (baseInfoGet != null) {
                    appSize = baseInfoGet.appSize
                    imgUrl = baseInfoGet.imgUrl
                }
            }
            // Commands are wired only for a non-null view model; otherwise their locals stay null
            // and the click bindings below get empty lambdas.
            if (dirtyFlags and 0x4200L != 0L) {
                if (viewModel != null) {
                    if (refreshCommand == null) {
                        refreshCommand = RefreshCommand()
                    }
                    refreshCommand!!.viewModel = viewModel
                    viewModelRefreshCommand = refreshCommand
                    if (customerServiceCommand == null) {
                        customerServiceCommand = CustomerServiceCommand()
                    }
                    customerServiceCommand!!.viewModel = viewModel
                    viewModelCustomerServiceCommand = customerServiceCommand
                    if (downloadCommand == null) {
                        downloadCommand = DownloadCommand()
                    }
                    downloadCommand!!.viewModel = viewModel
                    viewModelDownloadCommand = downloadCommand
                    if (finishCommand == null) {
                        finishCommand = FinishActivityCommand()
                    }
                    finishCommand!!.viewModel = viewModel
                    viewModelFinishCommand = finishCommand
                }
            }
            if (dirtyFlags and 0x4202L != 0L) {
                val viewModelTitle = viewModel?.title
                updateRegistration(1, viewModelTitle)
                title = viewModelTitle?.get()
            }
            // 0x4214 covers taskCountTab, taskStatusObservable, the view model and a full refresh;
            // a task-status change recomputes the tab flags too, because each recycler's
            // visibility needs both values.
            if (dirtyFlags and 0x4214L != 0L) {
                val viewModelTaskCountTab = viewModel?.taskCountTab
                updateRegistration(2, viewModelTaskCountTab)
                // safeUnbox turns a null Int into 0, so a missing count is treated as tab 0.
                // Example: a value of 1 sets isTabOne and bit 0x10000000, plus 0x800000 and
                // 0x2000000 for the other two tabs.
                val taskCountTab = ViewDataBinding.safeUnbox(viewModelTaskCountTab?.get())
                isTabOne = taskCountTab == 1
                isTabTwo = taskCountTab == 2
                isTabZero = taskCountTab == 0
                if (dirtyFlags and 0x4214L != 0L) {
                    if (isTabOne) {
                        dirtyFlags = dirtyFlags or 0x10000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000000L
                    }
                }
                if (dirtyFlags and 0x4214L != 0L) {
                    if (isTabTwo) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                }
                if (dirtyFlags and 0x4214L != 0L) {
                    if (isTabZero) {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                }
            }
            if (dirtyFlags and 0x4240L != 0L) {
                val viewModelSelectedTab = viewModel?.selectedTab
                updateRegistration(6, viewModelSelectedTab)
                // state is the selectedTab value, or 0 if it is null. State 2 gives the button
                // alpha 0.19 and the register drawable; every other state gives alpha 1 and the
                // task-start drawable.
                val state = ViewDataBinding.safeUnbox(viewModelSelectedTab?.get())
                val isStateThree = state == 3
                isStateTwo = state == 2
                stateText = GameHelper.getTextByState(state)
                isStateOne = state == 1
                val isStateSeven = state == 7
                val isStateSix = state == 6
                isStateFive = state == 5
                if (dirtyFlags and 0x4240L != 0L) {
                    if (isStateTwo) {
                        dirtyFlags = dirtyFlags or 0x10000L or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L or 0x80000L
                    }
                }
                if (isStateTwo) {
                    btnDownloadAlpha = 0.19f
                } else {
                    btnDownloadAlpha = 1f
                }
                if (isStateTwo) {
                    btnDownloadBackground = AppCompatResources.getDrawable(
                        btnDownload.context, R.drawable.game_detail_register_now
                    )
                } else {
                    btnDownloadBackground = AppCompatResources.getDrawable(
                        btnDownload.context, R.drawable.game_detail_task_start
                    )
                }
                // Example: state 3 makes isStateOneOrThree true, so the button shows; state 6
                // makes isStateSixOrSeven true, so actionText shows instead.
                isStateOneOrThree = isStateThree || isStateOne
                isStateSixOrSeven = isStateSeven || isStateSix
                if (dirtyFlags and 0x4240L != 0L) {
                    if (isStateOneOrThree) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
            }
            if (dirtyFlags and 0x4280L != 0L) {
                val viewModelIsPageLoading = viewModel?.isPageLoading
                // LiveData has its own registration call; it is observed only after
                // setLifecycleOwner has supplied an owner.
                updateLiveDataRegistration(7, viewModelIsPageLoading)
                // A null value counts as false, which hides the refresh spinner.
                pageLoading = ViewDataBinding.safeUnbox(viewModelIsPageLoading?.value)
            }
        }
        var progressLabel: String? = null
        var progress = 0
        // 0x6000 means offsetTop changed or a full refresh. Example: offsetTop 42 gives the label
        // 42% and a progress of 42.
        if (dirtyFlags and 0x6000L != 0L) {
            progressLabel = "$offsetTop%"
            progress = ViewDataBinding.safeUnbox(offsetTop)
        }
        // the download button is shown for states 1, 2 and 3
        var btnDownloadVisible = false
        if (dirtyFlags and 0x4240L != 0L) {
            // Combines two flags from the selectedTab block; both stay false when that block did
            // not run, but then this mask fails too.
            btnDownloadVisible = isStateTwo || isStateOneOrThree
        }
        var titleColor = 0
        if (dirtyFlags and 0x4100L != 0L) {
            // With no offsetBottom the title falls back to the white resource; otherwise the Int
            // itself is used as an ARGB colour, so 0xFF000000 would give black.
            if (offsetBottomIsNull) {
                titleColor = ViewDataBinding.getColorFromResource(titleView, R.color.white)
            } else {
                titleColor = offsetBottom!!
            }
        }
        var tabZeroDone = false
        var tabOneDone = false
        var tabTwoDone = false
        // A derived bit is set above only for a tab index that matched, and at most one index can
        // match, so at most one entry of the status map is read per pass; 0x15000000 covers the
        // three matching cases.
        if (dirtyFlags and 0x15000000L != 0L) {
            val viewModelTaskStatusObservable = viewModel?.taskStatusObservable
            updateRegistration(4, viewModelTaskStatusObservable)
            val taskStatus = viewModelTaskStatusObservable?.get()
            if (dirtyFlags and 0x1000000L != 0L) {
                // A missing map or key counts as not done, giving false.
                tabTwoDone = ViewDataBinding.safeUnbox(taskStatus?.get(2))
            }
            if (dirtyFlags and 0x4000000L != 0L) {
                tabZeroDone = ViewDataBinding.safeUnbox(taskStatus?.get(0))
            }
            if (dirtyFlags and 0x10000000L != 0L) {
                tabOneDone = ViewDataBinding.safeUnbox(taskStatus?.get(1))
            }
        }
        var tabZeroVisible = false
        var tabOneVisible = false
        var tabTwoVisible = false
        if (dirtyFlags and 0x4214L != 0L) {
            // A recycler shows only when its index is the current tab and the status map marks
            // that index true. Example: tab 1 with {1=true} shows gameRecycler and hides
            // tabRecycler and commentRecycler.
            tabZeroVisible = isTabZero && tabZeroDone
            tabTwoVisible = isTabTwo && tabTwoDone
            tabOneVisible = isTabOne && tabOneDone
        }
        if (dirtyFlags and 0x4201L != 0L) {
            // Runs when baseInfo or the view model changed, or on a full refresh.
            ImageViewAdapter.setGaussImageUri(coverImage, imgUrl)
            TextViewBindingAdapter.setText(sizeText, appSize)
        }
        // 0x4000 is set only by invalidateAll, so this fixed setup of the status bar, toolbar
        // icon, back click and refresh colour runs on the first pass and on later full refreshes,
        // but not on each change.
        if (dirtyFlags and 0x4000L != 0L) {
            ToolbarAdapter.setStatusBarDarkMode(coordinator, false)
            ToolbarAdapter.setStatusBarMargin(recommendLayout.root, true)
            ToolbarAdapter.setIcon(toolbar, null)
            ToolbarAdapter.onNavigationClick(toolbar, mCallback1)
            ToolbarAdapter.setStatusBarHeight(toolbar, true)
            ViewAdapter.setColor(refreshLayout, ViewDataBinding.getColorFromResource(refreshLayout, R.color.color_dabcff))
        }
        // Passes the view model down to both included bindings and rebinds the click and refresh
        // handlers; btnDownload and actionText share one DownloadCommand.
        if (dirtyFlags and 0x4200L != 0L) {
            contentLayout.setViewModel(viewModel)
            recommendLayout.setViewModel(viewModel)
            onKtxClick(bottomBar, viewModelCustomerServiceCommand ?: {}, null)
            onKtxClick(btnDownload, viewModelDownloadCommand ?: {}, null)
            onKtxClick(actionText, viewModelDownloadCommand ?: {}, null)
            onKtxClick(detailCl, viewModelFinishCommand ?: {}, null)
            onRefresh(refreshLayout, viewModelRefreshCommand ?: {})
        }
        if (dirtyFlags and 0x4240L != 0L) {
            // alpha is set directly only on SDK 11 or newer.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                btnDownload.alpha = btnDownloadAlpha
            }
            ViewBindingAdapter.setBackground(btnDownload, btnDownloadBackground)
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(btnDownload, btnDownloadVisible)
            TextViewBindingAdapter.setText(downloadText, stateText)
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(sizeText, isStateOne)
            TextViewBindingAdapter.setText(actionText, stateText)
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(actionText, isStateSixOrSeven)
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(progressText, isStateFive)
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(loadingBar, isStateFive)
        }
        if (dirtyFlags and 0x6000L != 0L) {
            TextViewBindingAdapter.setText(progressText, progressLabel)
            loadingBar.progress = progress
        }
        if (dirtyFlags and 0x4214L != 0L) {
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(tabRecycler, tabZeroVisible)
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(commentRecycler, tabTwoVisible)
            com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(gameRecycler, tabOneVisible)
        }
        if (dirtyFlags and 0x4280L != 0L) {
            ViewAdapter.setRefreshing(refreshLayout, pageLoading)
        }
        if (dirtyFlags and 0x4202L != 0L) {
            TextViewBindingAdapter.setText(titleView, title)
        }
        if (dirtyFlags and 0x4100L != 0L) {
            titleView.setTextColor(titleColor)
        }
        // Always runs both included bindings at the end, whatever bits were set, so their own
        // pending changes land in the same pass.
        ViewDataBinding.executeBindingsOn(recommendLayout)
        ViewDataBinding.executeBindingsOn(contentLayout)
    }

    // Listener Stub Implementations

    class FinishActivityCommand : () -> Unit {
        /**
         * executeBindings sets this before it hands the instance out; invoke throws
         * NullPointerException if it is still null.
         */
        var viewModel: GameDetailVM? = null

        /**
         * Closes the screen through the view model.
         */
        override fun invoke(): Unit {
            viewModel!!.finishActivity()
        }
    }

    /**
     * Click action for btnDownload and actionText. It reads selectedTab at click time, so it
     * follows the latest state even between rebinds. 0 and 7 show a fixed toast. 1 logs an
     * analytics event and starts the game task request with GameDetailDownObserver and an error
     * toast. 2 opens the view model's URL. 3 logs an event and, when pageSource is not blank,
     * launches the app with that package name. 6 shows a toast built from adName, and any other
     * value does nothing.
     */
    class DownloadCommand : () -> Unit {
        var viewModel: GameDetailVM? = null

        override fun invoke(): Unit {
            val viewModel = viewModel!!
            val int0 = viewModel.selectedTab.get()
            // A null selectedTab is treated as 0.
            when (int0 ?: 0) {
                0, 7 -> {
                    ToastUtil.showToast("您暂时无法体验该游戏！")
                }
                1 -> {
                    UMengUtils.trackEvent(scenes = "cpl_xianwan_detail_download")
                    viewModel.request(
                        { requestGameStartTask(viewModel) }, GameDetailDownObserver(viewModel),
                        ShowErrorToast
                    )
                }
                2 -> {
                    viewModel.openUrl()
                }
                3 -> {
                    UMengUtils.trackEvent(scenes = "cpl_xianwan_detail_play")
                    if (!viewModel.pageSource.isBlank()) {
                        AppUtils.startAppByPackageName(ApplicationHolder.context, viewModel.pageSource)
                    }
                }
                6 -> {
                    // The toast uses only the part of adName before the first hyphen, so adName
                    // Foo-Game puts Foo into the message; a null or empty adName gives a fixed
                    // message instead.
                    val adType = viewModel.baseInfo.get()?.adName
                    if (adType == null || adType.isEmpty()) {
                        ToastUtil.showToast("请先卸载已存在的游戏后重新尝试！")
                    } else {
                        ToastUtil.showToast("请先卸载本地${adType.split("-")[0]}后重新尝试！")
                    }
                }
            }
        }
    }

    /**
     * Logs a click event, then opens gameDetail's callingService as a web page. Nothing opens
     * while gameDetail is null, and a null callingService becomes an empty string.
     */
    class CustomerServiceCommand : () -> Unit {
        var viewModel: GameDetailVM? = null

        override fun invoke(): Unit {
            val viewModel = viewModel!!
            UMengUtils.trackEvent(scenes = "cpl_xianwan_detail_cs_click")
            if (viewModel.gameDetail.get() != null) {
                PageUtils.jumpToWeb(viewModel.gameDetail.get()?.callingService ?: "")
            }
        }
    }

    /**
     * Pull-to-refresh action that reloads the game detail through the view model.
     */
    class RefreshCommand : () -> Unit {
        var viewModel: GameDetailVM? = null

        override fun invoke(): Unit {
            viewModel!!.loadGameDetail()
        }
    }

    companion object {
        /**
         * Holds 25 slots, one per mapped view, matching the count passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(25)
        private val sViewsWithIds: SparseIntArray

        init {
            // Slot 2 hosts the header layout, which maps to slot 18, the GameDetailBinding; slot 7
            // hosts the tab layout, which maps to slot 19, the GameDetailContentBinding.
            sIncludes.setIncludes(
                2, arrayOf("game_layout_game_detail_header"), intArrayOf(18),
                intArrayOf(R.layout.game_layout_game_detail_header)
            )
            sIncludes.setIncludes(
                7, arrayOf("game_layout_game_detail_tab"), intArrayOf(19),
                intArrayOf(R.layout.game_layout_game_detail_tab)
            )
            // Views that have an id but no bound expression get slots 20 to 24, and the private
            // constructor passes them to the base class.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.ab_head, 20)
            sViewsWithIds.put(R.id.viewBackBg, 21)
            sViewsWithIds.put(R.id.ivBackDetail, 22)
            sViewsWithIds.put(R.id.cl_bottom, 23)
            sViewsWithIds.put(R.id.iv_customer_service, 24)
        }
    }
}
