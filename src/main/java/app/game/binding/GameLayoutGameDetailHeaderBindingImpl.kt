/*
 * Binds a game detail header layout to a GameDetailVM through Android data binding. The
 * constructor maps the layout's 34 views into an array, passes 25 of them to the GameDetailBinding
 * base and keeps 8 more as fields. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags under a lock and ask for a rebind; executeBindings later reads and clears those
 * bits. Each of the eight view model values owns one bit and one registration slot (0 to 7), so a
 * change to one re-reads only that value and updates only the views built from it. Four small
 * handler classes turn clicks into view model calls and are reused across rebinds.
 */
package app.game.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.game.callbacks.concernGameRequest
import app.game.callbacks.ConcernToggleCallback
import app.game.callbacks.ConcernToggleErrorCallback
import com.lib.core.binding.bindVisibleGone
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.viewadapter.image.ImageViewAdapter
import com.lib.core.binding.viewadapter.view.ViewAdapter
import com.lib.core.widgets.imageview.RoundImageView
import com.lib.core.widgets.textview.DrawableCenterTextView
import com.module.base.common.requests
import com.module.base.third.umeng.UMengUtils
import com.module.game.BR
import com.module.game.R
import com.module.game.helper.GameHelper
import com.module.game.vm.GameDetailVM
import com.zhpan.bannerview.BannerViewPager

/**
 * The base constructor gets 8 as the count of local observable slots, which matches localFieldId 0
 * to 7 in onFieldChange. Each cast assumes the mapped view at that array index has that type; if
 * it does not, construction throws ClassCastException.
 */
open class GameLayoutGameDetailHeaderBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>,
) :
    GameDetailBinding(
        component, root, 8,
        os[33] as BannerViewPager<*>,
        os[26] as ConstraintLayout,
        os[31] as ConstraintLayout,
        os[27] as LinearLayoutCompat,
        os[32] as ConstraintLayout,
        os[23] as ImageView,
        os[1] as RoundImageView,
        os[22] as ImageView,
        os[18] as TextView,
        os[29] as LinearLayoutCompat,
        os[28] as LinearLayoutCompat,
        os[20] as LinearLayout,
        os[30] as LinearLayout,
        os[9] as TextView,
        os[3] as TextView,
        os[6] as TextView,
        os[19] as TextView,
        os[15] as TextView,
        os[14] as TextView,
        os[10] as TextView,
        os[11] as TextView,
        os[16] as TextView,
        os[12] as TextView,
        os[4] as TextView,
        os[17] as TextView) {

    /**
     * These handler instances are created lazily in executeBindings and reused on later rebinds,
     * where only their viewModel is reassigned, so a rebind does not allocate new click objects.
     */
    var mReloadClickHandler: ReloadClickHandler? = null
    var mEventClickHandler: EventClickHandler? = null
    var mConcernClickHandler: ConcernClickHandler? = null
    var mRefreshClickHandler: RefreshClickHandler? = null

    // Bits 0x1..0x80: observables of the view model, 0x100: view model, 0x200: full rebind
    var mDirtyFlags: Long = -1L

    /**
     * These views sit at array indices that are not passed to the base constructor. Like the base
     * fields, they depend on mapBindings finding a view of the cast type at each index.
     */
    val tvRemainTimeUnit: TextView = os[13] as TextView
    val tvPeriod: TextView = os[2] as TextView
    val tvDownload2: DrawableCenterTextView = os[21] as DrawableCenterTextView
    val viewTop: View = os[24] as View
    val viewBottom: View = os[25] as View
    val tvSupportAndroidQ: TextView = os[5] as TextView
    val llRegisterInfo: LinearLayout = os[7] as LinearLayout
    val tvConcern: TextView = os[8] as TextView

    /**
     * The layout tags were needed only by mapBindings to locate the views, so they are cleared
     * here. The root is then tagged with this binding under the dataBinding id so the binding can
     * be found from the view.
     */
    init {
        ivBack.tag = null
        ivIcon.tag = null
        ivShare.tag = null
        tvTitle.tag = null
        llContent.tag = null
        (os[0] as ConstraintLayout).tag = null
        tvRemainTimeUnit.tag = null
        tvPeriod.tag = null
        tvDownload2.tag = null
        viewTop.tag = null
        viewBottom.tag = null
        tvSupportAndroidQ.tag = null
        llRegisterInfo.tag = null
        tvConcern.tag = null
        tvGameName.tag = null
        tvGameType.tag = null
        tvScore.tag = null
        tvTime.tag = null
        tvTag.tag = null
        tvPlayers.tag = null
        tvDesc.tag = null
        tvRank.tag = null
        tvDownload.tag = null
        tvPrice.tag = null
        tvTipTop.tag = null
        tvTipBottom.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // This sets the dirty flags to the full rebind bit 0x200, which overwrites the initial -1
        // and schedules the first bind of every section.
        invalidateAll()
    }

    override fun setViewModel(vm: GameDetailVM?) {
        // The view model reference is stored before the flag is set, so the rebind that follows
        // reads the new instance.
        mViewModel = vm
        synchronized(this) {
            // Bit 0x100 is part of every section mask in executeBindings, so a new view model
            // re-reads and re-registers all eight values.
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        // Notifies property listeners of this binding that variable 70 changed.
        notifyPropertyChanged(70)
        super.requestRebind()
    }

    /**
     * mapBindings walks the root and fills a 34 slot array. It uses sViewsWithIds to place the
     * views that are found by id rather than by binding tag.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root,
        ViewDataBinding.mapBindings(component, root, 34, null, sViewsWithIds)) {
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the full rebind bit set in init, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x200 alone is enough because every section mask
            // contains it, so all values are recomputed and the one-time setMiddle calls run.
            mDirtyFlags = 512L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Local slot N maps to bit 1 shl N; for example, slot 3 (isAwardEnabled) maps to 0x8. Only
        // whole-object changes (BR._all) mark a slot dirty. Any other fieldId, or an unknown slot,
        // returns false and requests no rebind.
        return when (localFieldId) {
            0 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    true
                } else {
                    false
                }
            }
            2 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    true
                } else {
                    false
                }
            }
            3 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    true
                } else {
                    false
                }
            }
            4 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }
            5 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    true
                } else {
                    false
                }
            }
            6 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    true
                } else {
                    false
                }
            }
            7 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    // 70 is the variable id of the view model
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any id other than 70 returns false, which tells the caller the variable does not belong
        // to this layout. A value of the wrong type for id 70 throws ClassCastException from the
        // cast.
        var variableSet = true
        when (variableId) {
            70 -> {
                setViewModel(value as GameDetailVM?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     *在 binding 中回调事件
     */
    class ConcernClickHandler : Function0<Unit> {
        /**
         * executeBindings assigns this before the handler is attached to a view; invoking the
         * handler before that throws UninitializedPropertyAccessException.
         */
        lateinit var viewModel: GameDetailVM
        override fun invoke(): Unit {
            viewModel.apply {
                // A request value of -1 asks to unsubscribe and 1 asks to subscribe. A null
                // isSubscribed counts as not subscribed and sends 1.
                val request = if (this.isSubscribed.get() == true) {
                    -1
                } else {
                    1
                }
                // The request direction is passed to both callbacks, so success and failure
                // handling both know which toggle was attempted.
                requests({ concernGameRequest(this, request) }, ConcernToggleCallback(request, this),
                    ConcernToggleErrorCallback(request))
            }
        }
    }

    /**
     * Sends single live event 10048 through the bound view model; executeBindings attaches this
     * handler to tvTitle.
     */
    class EventClickHandler : Function0<Unit> {
        lateinit var viewModel: GameDetailVM
        override fun invoke(): Unit {
            viewModel.apply {
                sendSingleLiveEvent(10048)
            }
        }
    }

    /**
     * Calls openUrl on the bound view model; executeBindings attaches this handler to tvDownload2.
     */
    class ReloadClickHandler : Function0<Unit> {
        lateinit var viewModel: GameDetailVM
        override fun invoke(): Unit {
            viewModel.apply {
                openUrl()
            }
        }

    }

    /**
     * This handler is attached to ivBack, viewTop and viewBottom. Each click records an analytics
     * event and then flips isDownloaded.
     */
    class RefreshClickHandler : Function0<Unit> {
        lateinit var viewModel: GameDetailVM
        override fun invoke(): Unit {
            viewModel.apply {
                UMengUtils.trackEvent(scenes = "cpl_xianwan_detail_refresh")
                // A null isDownloaded compares unequal to true, so it becomes true. The set
                // changes the value registered in slot 7, which marks bit 0x80 and re-runs the
                // download visibility section.
                this.isDownloaded.set(isDownloaded.get() != true)
            }
        }

    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are read and cleared under the lock, so changes that arrive during the bind
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // vm may be null, for example at the first bind from init; each section then falls back to
        // null or false values.
        val vm = viewModel
        var vipString: String? = null
        var reloadClickHandler: ReloadClickHandler? = null
        var eventClickHandler: EventClickHandler? = null
        var concernClickHandler: ConcernClickHandler? = null
        var refreshClickHandler: RefreshClickHandler? = null
        var bannerImageGet: String? = null
        var appReg = false
        var notAppReg = false
        var needActvivate = false
        var notNeedActvivate = false
        var appSize: String? = null
        var allMoney: String? = null
        var allMoneyUnit: String? = null
        var imgUrl: String? = null
        var registerText: String? = null
        var stopTimeText: String? = null
        var period: String? = null
        var adNameCut: String? = null
        var showPeriod = false
        var surplusTime: String? = null
        var remainTimeUnit: String? = null
        var blockText: String? = null
        var notBlocked = false
        var blockBackground: Drawable? = null
        var blockDrawableStart: Drawable? = null
        var adintro: String? = null
        var androidQText: String? = null
        var isConcern = false
        var concernText: String? = null
        var concernBackground: Drawable? = null
        var concernDrawableStart: Drawable? = null
        var concernTextColor = 0
        var isDownloadedGet: Boolean? = null
        var notDownloaded = false
        // Mask 0x3ff covers the eight value bits plus the view model and full rebind bits. Each
        // section mask below is 0x300 plus one value bit, so a section runs on a new view model, a
        // full rebind, or its own value's change.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                val subtitle = vm?.subtitle
                // updateRegistration points slot 0 at the current subtitle, replacing any earlier
                // registration. The vip string is still formatted when subtitle is null.
                updateRegistration(0, subtitle)
                vipString = tvTipBottom.resources.getString(R.string.text_cpl_game_vip, subtitle?.get())
            }

            // Handlers are bound only when a view model exists. With a null vm the locals stay
            // null, and the click bindings below receive a no-op lambda instead.
            if ((dirtyFlags and 0x300L) != 0L && vm != null) {
                reloadClickHandler = mReloadClickHandler ?: ReloadClickHandler().also { mReloadClickHandler = it }
                reloadClickHandler.viewModel = vm
                eventClickHandler = mEventClickHandler ?: EventClickHandler().also { mEventClickHandler = it }
                eventClickHandler.viewModel = vm
                concernClickHandler = mConcernClickHandler ?: ConcernClickHandler().also { mConcernClickHandler = it }
                concernClickHandler.viewModel = vm
                refreshClickHandler = mRefreshClickHandler ?: RefreshClickHandler().also { mRefreshClickHandler = it }
                refreshClickHandler.viewModel = vm
            }

            if ((dirtyFlags and 0x302L) != 0L) {
                val bannerImage = vm?.bannerImage
                updateRegistration(1, bannerImage)
                bannerImageGet = bannerImage?.get()
            }

            if ((dirtyFlags and 0x304L) != 0L) {
                val baseInfo = vm?.baseInfo
                updateRegistration(2, baseInfo)
                val baseInfoGet = baseInfo?.get()
                var stopTime: String? = null
                var adName: String? = null
                var nowDate: String? = null
                // With no base info, every field keeps its default: appReg and needActvivate are
                // false, the texts are null, and the GameHelper calls receive null.
                if (baseInfoGet != null) {
                    appReg = baseInfoGet.appReg
                    stopTime = baseInfoGet.stopTime
                    appSize = baseInfoGet.appSize
                    allMoney = baseInfoGet.allMoney
                    allMoneyUnit = baseInfoGet.allMoneyUnit
                    imgUrl = baseInfoGet.imgUrl
                    adName = baseInfoGet.adName
                    nowDate = baseInfoGet.nowDate
                    needActvivate = baseInfoGet.needActvivate
                }
                if ((dirtyFlags and 0x304L) != 0L) {
                    dirtyFlags = dirtyFlags or if (appReg) 2097152L else 1048576L
                }
                // For example, appReg true gives notAppReg false and the registered string in
                // tvDownload; the bindVisibleGone calls below then get true for llRegisterInfo and
                // false for tvScore.
                notAppReg = !appReg
                registerText = tvDownload.resources.getString(if (appReg) R.string.you_have_registered else R.string.not_yet_registered)
                stopTimeText = GameHelper.conversionTime(stopTime)
                period = GameHelper.getPeriod(adName)
                adNameCut = GameHelper.adNameCut(adName)
                showPeriod = GameHelper.showPeriod(adName)
                // stopTime and nowDate together feed surplusTime and remainTimeUnit, which end up
                // in tvPrice and tvRemainTimeUnit.
                surplusTime = GameHelper.surplusTime(nowDate, stopTime)
                remainTimeUnit = GameHelper.remainTimeUnit(nowDate, stopTime)
                notNeedActvivate = !needActvivate
            }

            if ((dirtyFlags and 0x308L) != 0L) {
                val isBlocked = vm?.isAwardEnabled
                updateRegistration(3, isBlocked)
                // isAwardEnabled is read as the block state, and safeUnbox turns null into false.
                // A missing value therefore picks the add-to-block text and passes notBlocked true
                // for tvConcern's visibility.
                val isBlockedGet = safeUnbox(isBlocked?.get())
                if ((dirtyFlags and 0x308L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isBlockedGet) 131072L else 65536L
                }
                blockText = tvGameName.resources.getString(if (isBlockedGet) R.string.remove_block_list else R.string.add_block_list)
                notBlocked = !isBlockedGet
                if ((dirtyFlags and 0x308L) != 0L) {
                    dirtyFlags = if (notBlocked) {
                        dirtyFlags or 0x80000L or 8388608L
                    } else {
                        dirtyFlags or 0x40000L or 4194304L
                    }
                }
                blockBackground = if (notBlocked) AppCompatResources.getDrawable(tvGameName.context, R.drawable.game_detail_block)
                else AppCompatResources.getDrawable(tvGameName.context, R.drawable.game_detail_block_cancel)
                blockDrawableStart = AppCompatResources.getDrawable(tvGameName.context, if (notBlocked) R.drawable.game_block_no else R.drawable.game_block)
            }

            if ((dirtyFlags and 0x310L) != 0L) {
                val gameDetailConfig = vm?.gameDetailConfig
                // gameDetailConfig is LiveData, so it is registered in slot 4 with
                // updateLiveDataRegistration rather than as an observable. adintro stays null
                // until the LiveData holds a value.
                updateLiveDataRegistration(4, gameDetailConfig)
                adintro = gameDetailConfig?.value?.adintro
            }

            if ((dirtyFlags and 0x320L) != 0L) {
                val gameDetail = vm?.gameDetail
                updateRegistration(5, gameDetail)
                // A missing game detail or supportAndroidQ value defaults to false, which selects
                // the not-supported text.
                val supportAndroidQ = gameDetail?.get()?.supportAndroidQ ?: false
                if ((dirtyFlags and 0x320L) != 0L) {
                    dirtyFlags = dirtyFlags or if (supportAndroidQ) 8192L else 4096L
                }
                androidQText = if (supportAndroidQ) tvSupportAndroidQ.resources.getString(R.string.txt_support_android_q)
                else tvSupportAndroidQ.resources.getString(R.string.txt_not_support_android_q)
            }

            if ((dirtyFlags and 0x340L) != 0L) {
                val isSubscribed = vm?.isSubscribed
                updateRegistration(6, isSubscribed)
                // For example, isSubscribed true gives the remove-from-concern text, the cancel
                // background, the game_concern drawable, white text and a selected state. False or
                // null gives the add text, the game_concern_no drawable and color_ff3b78.
                isConcern = safeUnbox(isSubscribed?.get())
                if ((dirtyFlags and 0x340L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isConcern) 33554432L else 16777216L
                }
                val notConcern = !isConcern
                concernText = tvConcern.resources.getString(if (isConcern) R.string.remove_concern_list else R.string.add_concern_list)
                if ((dirtyFlags and 0x340L) != 0L) {
                    dirtyFlags = if (notConcern) {
                        dirtyFlags or 0x800L or 0x8000L or 134217728L
                    } else {
                        dirtyFlags or 0x400L or 0x4000L or 67108864L
                    }
                }
                concernBackground = if (notConcern) AppCompatResources.getDrawable(tvConcern.context, R.drawable.game_detail_concern)
                else AppCompatResources.getDrawable(tvConcern.context, R.drawable.game_detail_concern_cancel)
                concernDrawableStart = AppCompatResources.getDrawable(tvConcern.context, if (notConcern) R.drawable.game_concern_no else R.drawable.game_concern)
                concernTextColor = getColorFromResource(tvConcern, if (notConcern) R.color.color_ff3b78 else R.color.white)
            }

            if ((dirtyFlags and 0x380L) != 0L) {
                val isDownloaded = vm?.isDownloaded
                updateRegistration(7, isDownloaded)
                isDownloadedGet = isDownloaded?.get()
                // A null isDownloaded unboxes to false, so notDownloaded becomes true.
                // isDownloadedGet itself stays null and is passed unchanged to the two isVisible
                // calls below.
                notDownloaded = safeUnbox(!safeUnbox(isDownloadedGet))
            }
        }
        // The apply phase sits outside the 0x3ff block but reuses the same masks, so each view is
        // touched only when the values it depends on were recomputed above.
        if ((dirtyFlags and 0x380L) != 0L) {
            ViewAdapter.visibleInvisible(ivBack, notDownloaded)
            ViewAdapter.isVisible(ivShare, isDownloadedGet)
            ViewAdapter.isVisible(viewBottom, isDownloadedGet)
        }
        if ((dirtyFlags and 0x300L) != 0L) {
            // ivBack, viewTop and viewBottom share the refresh handler. tvTitle gets the event
            // handler, tvDownload2 the reload handler, and tvConcern the concern handler.
            onKtxClick(ivBack, refreshClickHandler ?: {}, null)
            onKtxClick(tvTitle, eventClickHandler ?: {}, null)
            onKtxClick(tvDownload2, reloadClickHandler ?: {}, null)
            onKtxClick(viewTop, refreshClickHandler ?: {}, null)
            onKtxClick(viewBottom, refreshClickHandler ?: {}, null)
            onKtxClick(tvConcern, concernClickHandler ?: {}, null)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            // ivIcon loads the base info image URL, and the texts and visibilities below all come
            // from the same baseInfo snapshot.
            ImageViewAdapter.loadPath(ivIcon, imgUrl, 0, 0, 0, false, false)
            ViewAdapter.isVisible(llContent, needActvivate)
            TextViewBindingAdapter.setText(tvRemainTimeUnit, remainTimeUnit)
            TextViewBindingAdapter.setText(tvPeriod, period)
            ViewAdapter.isVisible(tvPeriod, showPeriod)
            bindVisibleGone(llRegisterInfo, appReg)
            TextViewBindingAdapter.setText(tvGameType, adNameCut)
            TextViewBindingAdapter.setText(tvScore, stopTimeText)
            bindVisibleGone(tvScore, notAppReg)
            ViewAdapter.isVisible(tvTime, notNeedActvivate)
            TextViewBindingAdapter.setText(tvDesc, allMoney)
            TextViewBindingAdapter.setText(tvRank, allMoneyUnit)
            TextViewBindingAdapter.setText(tvDownload, registerText)
            TextViewBindingAdapter.setText(tvPrice, surplusTime)
            TextViewBindingAdapter.setText(tvTipTop, appSize)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            // ivShare displays the banner image; its visibility is set separately from
            // isDownloaded.
            ImageViewAdapter.loadPath(ivShare, bannerImageGet, 0, 0, 0, false, false)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            TextViewBindingAdapter.setText(tvSupportAndroidQ, androidQText)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            ViewBindingAdapter.setBackground(tvConcern, concernBackground)
            TextViewBindingAdapter.setDrawableStart(tvConcern, concernDrawableStart)
            TextViewBindingAdapter.setText(tvConcern, concernText)
            tvConcern.setTextColor(concernTextColor)
            ViewAdapter.setCustomSelected(tvConcern, isConcern)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            // tvConcern's visibility follows the block state rather than the subscription, so it
            // updates only when bit 0x8 or 0x300 is set.
            ViewAdapter.isVisible(tvConcern, notBlocked)
            ViewBindingAdapter.setBackground(tvGameName, blockBackground)
            TextViewBindingAdapter.setDrawableStart(tvGameName, blockDrawableStart)
            TextViewBindingAdapter.setText(tvGameName, blockText)
        }
        // This runs only on a full rebind from invalidateAll, not on a new view model, because
        // these settings depend on no bound value.
        if ((dirtyFlags and 0x200L) != 0L) {
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(tvGameType, true)
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(tvTag, true)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            // tvPlayers gets the config's adintro through the htmlText adapter whenever the
            // LiveData or the view model changes.
            com.lib.core.binding.viewadapter.textview.ViewAdapter.htmlText(tvPlayers, adintro)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            // tvTipBottom shows the vip string formatted from subtitle, and it updates on bit 0x1
            // or 0x300.
            TextViewBindingAdapter.setText(tvTipBottom, vipString)
        }
    }

    companion object {
        /**
         * These views are found by id rather than by binding tag. Each is mapped to its slot from
         * 26 to 33 in the array that the constructor casts into base class fields.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.clGameBaseInfo, 26)
            put(R.id.clGameTag, 27)
            put(R.id.llGameTags, 28)
            put(R.id.llAppInfo, 29)
            put(R.id.llRemainTime, 30)
            put(R.id.clGameDescription, 31)
            put(R.id.clRegisterInfo, 32)
            put(R.id.bannerNavigation, 33)
        }
    }
}
