/*
 * Binds the about-us layout to an AboutOursVM. The constructor maps the inflated views and an
 * included toolbar binding. Observable-field callbacks and setVm then set bits in mDirtyFlags, and
 * executeBindings consumes those bits, re-reads only the affected view-model values and writes
 * them to the views. Clicks go through six small Function0 actions that are created once,
 * re-pointed at the current view model whenever it changes, and hold the page behaviour. After
 * construction, every write to mDirtyFlags happens under synchronized(this).
 */
package app.aboutus.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R as LibraryR
import androidx.lifecycle.LifecycleOwner
import app.binding.toolbar.ToolbarBinding
import app.cache.ClearCacheSource
import app.user.async.NotifyToggleErrorHandler
import app.user.async.NotifyToggleHandler
import app.user.async.requestSetNeedAdviceMeStatus
import com.lib.core.R as CoreR
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.viewadapter.view.ViewAdapter
import com.lib.core.utils.RxUtil
import com.lib.core.utils.ToastUtil
import com.lib.model.helper.AppConfigUtils
import com.lib.model.request.NoticeRequest
import com.module.base.arouter.PageUtils
import com.module.base.common.requests
import com.module.user.BR
import com.module.user.R
import com.module.user.vm.AboutOursVM
import com.tencent.smtt.sdk.QbSdk
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The superclass gets the views at fixed slots of the mapped array. The 4 is the number of
 * observable fields this binding can register, matching local ids 0 to 3 in onFieldChange.
 */
class AboutOursBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : AboutOursBinding(
    component, view, 4,
    bindings[9] as ConstraintLayout?, bindings[17] as ConstraintLayout?, bindings[4] as ConstraintLayout?,
    bindings[7] as ConstraintLayout?, bindings[2] as ConstraintLayout?, bindings[23] as ImageView?, bindings[19] as ImageView?,
    bindings[6] as View?, bindings[14] as ImageView?, bindings[12] as ImageView?, bindings[22] as TextView?, bindings[18] as TextView?,
    bindings[5] as TextView?, bindings[15] as TextView?, bindings[16] as TextView?, bindings[8] as TextView?, bindings[21] as TextView?,
    bindings[20] as TextView?, bindings[13] as TextView?, bindings[11] as TextView?
) {

    /**
     * mapBindings walks the view tree once and fills a 24-slot array: tagged views by binding
     * index, VIEW_IDS views at 11 to 23, and the toolbar's binding at slot 10.
     */
    constructor( component: DataBindingComponent?,  view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 24, INCLUDED_LAYOUTS, VIEW_IDS)) { }

    /**
     * Bits: 0x01 developer, 0x02 developerVisible, 0x04 version, 0x08 checked, 0x10 new vm, 0x20
     * full rebind. The -1 start is replaced with 0x20 by invalidateAll in init.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Binding of the included toolbar. It is rebound at the end of each executeBindings pass and
     * mirrors this binding's lifecycle owner and pending state.
     */
    val binding_10: ToolbarBinding?

    var mVmToggleNoticeKotlinAndroidxEffectsOmNullableToAny: ToggleNoticeAction? = null
    /**
     * These cached actions are created lazily in executeBindings and reused across rebinds; only
     * their viewModel2 is swapped.
     */
    var mVmOpenSchemeKotlinAndroidxEffectsOmNullableToAny: OpenSchemeAction? = null
    var mVmClearCacheKotlinAndroidxEffectsOmNullableToAny: ClearCacheAction? = null
    var mVmUserPolicyKotlinAndroidxEffectsOmNullableToAny: UserPolicyAction? = null
    var mVmPrivacyPolicyKotlinAndroidxEffectsOmNullableToAny: PrivacyPolicyAction? = null
    var mVmDeviceInfoKotlinAndroidxEffectsOmNullableToAny: DeviceInfoAction? = null

    /**
     * Slots 1 and 3 are bound in executeBindings but are not passed to the superclass, so they are
     * kept here.
     */
    val versionText2: TextView
    val privacyContainer: ConstraintLayout
    
    init {
        // mapBindings located these views through their binding tags. The tags are cleared once
        // the views are matched.
        contentLayout.tag = null
        infoLayout.tag = null
        policyLayout.tag = null
        serviceLayout.tag = null
        divider.tag = null
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        binding_10 = bindings[10] as ToolbarBinding?

        setContainedBinding(binding_10)
        (bindings[0] as LinearLayout).tag = null
        versionText2 = bindings[1] as TextView
        versionText2.tag = null

        privacyContainer = bindings[3] as ConstraintLayout
        privacyContainer.tag = null
        versionText.tag = null
        copyrightText.tag = null

        // Lets DataBindingUtil.getBinding on the root view return this instance.
        view.setTag(LibraryR.id.dataBinding, this)

        // Schedules the first pass with every value read.
        invalidateAll()
    }

    /**
     * True while this binding has unconsumed bits or the toolbar still has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return binding_10!!.hasPendingBindings()
    }

    /**
     * Sets only 0x20. Every mask tested in executeBindings includes 0x20, so this alone forces
     * every block to run, and it covers any older bits it overwrites.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        binding_10!!.invalidateAll()
        requestRebind()
    }

    /**
     * Local ids match the updateRegistration calls: 0 developer, 1 developerVisible, 2 version, 3
     * checked. Returning true schedules a rebind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, obj: Any?, flag: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVm2(obj as ObservableField<String>?, flag)
            1 -> return onChangeVm(obj as ObservableField<Boolean>?, flag)
            2 -> return onChangeVmVersion(obj as ObservableField<String>?, flag)
            3 -> return onChangeVmChecked(obj as ObservableField<Boolean>?, flag)
        }
        return false
    }

    /**
     * Only BR._all marks the bit. A notification with any other id is ignored and returns false.
     */
    private fun onChangeVm2(vmDeveloper: ObservableField<String>?,  fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x01L
                } ; return true
            }
        }
        return false
    }


    /**
     * Same pattern for developerVisible, bit 0x02.
     */
    private fun onChangeVm( vmDeveloperVisible: ObservableField<Boolean>?,  fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x02L
                } ; return true
            }
        }
        return false
    }

    /**
     * Same pattern for version, bit 0x04.
     */
    private fun onChangeVmVersion( vmVersion: ObservableField<String>?,  fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x04L
                } ; return true
            }
        }
        return false
    }

    /**
     * Same pattern for checked, bit 0x08.
     */
    private fun onChangeVmChecked( vmChecked: ObservableField<Boolean>?,  fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> { synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x08L
            }

            ; return true
            }
        }

        return false
    }

    /**
     * The toolbar gets the same owner so its observers follow the page lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        binding_10!!.lifecycleOwner = lifecycleOwner
    }

    /**
     * 70 is the id setVm also announces through notifyPropertyChanged. Any other id is refused
     * with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            70 -> {
                setVm(variable as AboutOursVM?)
                return true

            }
        }
        return false
    }

    /**
     * 0x10 is part of every field mask, so a new view model re-registers all four fields and
     * rebinds the click actions.
     */
    override fun setVm(vm: AboutOursVM?) {
        this.vm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        val _dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val vm = this.vm

        var developerGet: String? = null
        var vmDeveloperVisibleGet = false
        var vmDeveloper: ObservableField<String>?
        var vmDeveloperVisible: ObservableField<Boolean>?
        var vmVersionGet: String? = null
        var vmVersion: ObservableField<String>?
        var versionInfoText: String? = null
        var vmChecked: ObservableField<Boolean>?
        var vmCheckedGet: Boolean? = null

        var vmPrivacyPolicy: PrivacyPolicyAction? = null
        var vmUserPolicy: UserPolicyAction? = null
        var vmDeviceInfo: DeviceInfoAction? = null
        var vmOpenScheme: OpenSchemeAction? = null
        var vmClearCache: ClearCacheAction? = null
        var vmToggleNotice: ToggleNoticeAction? = null

        // 0x3F is the union of all six bits; the reads are skipped when none is set.
        if (_dirtyFlags and 0x3FL != 0L) {

            // Each mask is the field's bit plus 0x10 and 0x20. For example, 0x31 matches a
            // developer change, a new vm, or invalidateAll, but not a version-only change (0x04).
            if (_dirtyFlags and 0x31L != 0L) {
                vmDeveloper = vm?.developer

                updateRegistration(0, vmDeveloper)

                developerGet = vmDeveloper?.get()
            }

            // click listeners are reused and rebound to the current view model
            if (_dirtyFlags and 0x30L != 0L && vm != null) {
                // With a null vm this block is skipped and the locals stay null. The click lambdas
                // set later then do nothing.
                vmPrivacyPolicy = mVmPrivacyPolicyKotlinAndroidxEffectsOmNullableToAny
                    ?: PrivacyPolicyAction().also { mVmPrivacyPolicyKotlinAndroidxEffectsOmNullableToAny = it }
                vmPrivacyPolicy.viewModel2 = vm

                vmUserPolicy = mVmUserPolicyKotlinAndroidxEffectsOmNullableToAny
                    ?: UserPolicyAction().also { mVmUserPolicyKotlinAndroidxEffectsOmNullableToAny = it }
                vmUserPolicy.viewModel2 = vm

                vmDeviceInfo = mVmDeviceInfoKotlinAndroidxEffectsOmNullableToAny
                    ?: DeviceInfoAction().also { mVmDeviceInfoKotlinAndroidxEffectsOmNullableToAny = it }
                vmDeviceInfo.viewModel2 = vm

                vmOpenScheme = mVmOpenSchemeKotlinAndroidxEffectsOmNullableToAny
                    ?: OpenSchemeAction().also { mVmOpenSchemeKotlinAndroidxEffectsOmNullableToAny = it }
                vmOpenScheme.viewModel2 = vm

                vmClearCache = mVmClearCacheKotlinAndroidxEffectsOmNullableToAny
                    ?: ClearCacheAction().also { mVmClearCacheKotlinAndroidxEffectsOmNullableToAny = it }
                vmClearCache.viewModel2 = vm

                vmToggleNotice = mVmToggleNoticeKotlinAndroidxEffectsOmNullableToAny
                    ?: ToggleNoticeAction().also { mVmToggleNoticeKotlinAndroidxEffectsOmNullableToAny = it }
                vmToggleNotice.viewModel2 = vm
            }

            if (_dirtyFlags and 0x32L != 0L) {

                vmDeveloperVisible = vm?.developerVisible

                updateRegistration(1, vmDeveloperVisible)

                // safeUnbox turns null into false, so a missing vm or unset field leaves the
                // divider unselected.
                vmDeveloperVisibleGet = ViewDataBinding.safeUnbox(vmDeveloperVisible?.get())
            }
            if (_dirtyFlags and 0x34L != 0L) {

                vmVersion = vm?.version

                updateRegistration(2, vmVersion)

                vmVersionGet = vmVersion?.get()

                // Formats the version into the current_version_info resource. The raw value goes
                // to versionText separately.
                versionInfoText = versionText2.resources.getString(R.string.current_version_info, vmVersionGet)
            }
            if (_dirtyFlags and 0x38L != 0L) {

                vmChecked = vm?.checked

                updateRegistration(3, vmChecked)

                vmCheckedGet = vmChecked?.get()
            }
        }

        // View writes come after all reads and use the same masks as the reads that feed them.
        if (_dirtyFlags and 0x38L != 0L) {
            ViewAdapter.isVisible(contentLayout, vmCheckedGet)
        }
        if (_dirtyFlags and 0x30L != 0L) {
            // Listeners are reinstalled on every vm change. The lambdas capture the cached action
            // objects whose viewModel2 was just set.
            onKtxClick(contentLayout, { vmOpenScheme?.invoke() }, null)
            onKtxClick(infoLayout, { vmClearCache?.invoke() }, null)
            onKtxClick(policyLayout, { vmClearCache?.invoke() }, null)
            onKtxClick(serviceLayout, { vmUserPolicy?.invoke() }, null)
            onKtxClick(divider, { vmToggleNotice?.invoke() }, null)
            onKtxClick(versionText2, { vmDeviceInfo?.invoke() }, null)
            onKtxClick(privacyContainer, { vmPrivacyPolicy?.invoke() }, null)
        }
        if (_dirtyFlags and 0x32L != 0L) {
            divider.isSelected = vmDeveloperVisibleGet
        }
        // The fixed toolbar title is written only on a full rebind (0x20).
        if (_dirtyFlags and 0x20L != 0L) {
            binding_10!!.setTitle("关于我们")
        }
        if (_dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setText(versionText2, versionInfoText)
            TextViewBindingAdapter.setText(versionText, vmVersionGet)
        }
        if (_dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(copyrightText, developerGet)
        }

        // The toolbar binding runs its own pending work after this pass has pushed values to it.
        ViewDataBinding.executeBindingsOn(binding_10)
    }
    // Listener Stub Implement.......................................................................................
    class PrivacyPolicyAction: Function0<Any?> {
        lateinit var viewModel2: AboutOursVM

        /**
         * Opens the privacy-policy URL from AppConfigUtils in the web page. viewModel2 is always
         * assigned before the action is exposed to a listener.
         */
        override fun invoke(): Any? {
            viewModel2.run {
                val url = AppConfigUtils.privacyPolicyUrl()
                PageUtils.jumpToWeb(url)
            }
            return null
        }
    }

    class UserPolicyAction: Function0<Any?> {
        lateinit var viewModel2: AboutOursVM

        /**
         * Same as the privacy action, using the user-policy URL.
         */
        override fun invoke(): Any? {
            viewModel2.run {
                val url = AppConfigUtils.userPolicyUrl()
                PageUtils.jumpToWeb(url)
            }
            return null
        }
    }

    class DeviceInfoAction: Function0<Any?> {
        lateinit var viewModel2: AboutOursVM

        /**
         * Uses clickCount and lastUpdateTime on the vm. A click more than 3000 ms after
         * lastUpdateTime resets the count, and only that reset moves lastUpdateTime. Example: taps
         * at 0, 500, 1000 and 1500 ms give counts 0, 1, 2 and 3, and the fourth tap opens the page
         * and resets the count.
         */
        override fun invoke(): Any? {
            viewModel2.run {
                val now = System.currentTimeMillis()
                if (now - lastUpdateTime > 3000) {
                    clickCount = 0
                    lastUpdateTime = now
                } else {
                    clickCount++
                    if (clickCount == 3) {
                        clickCount = 0
                        // 打开设备信息页
                        PageUtils.deviceInfo()
                    }
                }
            }
            return null
        }
    }

    class ClearCacheAction: Function0<Any?> {
        lateinit var viewModel2: AboutOursVM

        /**
         * Shows loading, then clears the QbSdk WebView cache synchronously on the calling thread
         * before the rest of the work is scheduled.
         */
        override fun invoke(): Any? {
            viewModel2.run {
                showLoading()

                QbSdk.clearAllWebViewCache(getApplication(), true)

                // ClearCacheSource runs on the io scheduler and results return on the main thread.
                // Both success and error show the same toast and end the loading state, the error
                // path through loadingState.
                RxUtil.addSubscribe(
                    Flowable.create(ClearCacheSource, BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ hideLoading(); ToastUtil.showToast("\u6e05\u7406\u5b8c\u6210") },
                            { loadingState.value = false; ToastUtil.showToast("\u6e05\u7406\u5b8c\u6210") })
                )
            }
            return null
        }
    }

    class OpenSchemeAction: Function0<Any?> {
        lateinit var viewModel2: AboutOursVM

        /**
         * When serviceInfo holds null, no navigation happens.
         */
        override fun invoke(): Any? {
            viewModel2.run {
                serviceInfo.get()?.let(PageUtils::schemePath)
            }
            return null
        }
    }

    class ToggleNoticeAction: Function0<Any?> {
        lateinit var viewModel2: AboutOursVM

        /**
         * A null developerVisible is treated as true, so the first toggle sets false. The view is
         * flipped before the request, and both handlers receive the new value.
         */
        override fun invoke(): Any? {
            viewModel2.run {
                val checked = !(developerVisible.get() ?: true)
                developerVisible.set(checked)

                val request = NoticeRequest(checked)
                requests({ requestSetNeedAdviceMeStatus(request) }, NotifyToggleHandler(this, checked), NotifyToggleErrorHandler(checked))
            }
            return null
        }
    }

    /**
     * Static layout metadata used by mapBindings in the secondary constructor.
     */
    companion object {

        private val INCLUDED_LAYOUTS: ViewDataBinding.IncludedLayouts?
        val VIEW_IDS: SparseIntArray?

        init {
            // Slot 0 (the root) includes layout_toolbar, and the toolbar's binding is placed in
            // slot 10.
            INCLUDED_LAYOUTS = ViewDataBinding.IncludedLayouts(24).apply {
                setIncludes(0, arrayOf("layout_toolbar"), intArrayOf(10), intArrayOf(CoreR.layout.layout_toolbar))
            }


            // These views have ids but no binding expressions. mapBindings places them at these
            // slots, filling 11 to 23 of the 24.
            VIEW_IDS = SparseIntArray().apply {
                put(R.id.tv_user, 11)
                put(R.id.iv_user, 12)
                put(R.id.tv_privacy, 13)
                put(R.id.iv_privacy, 14)
                put(R.id.tv_ClearCache, 15)
                put(R.id.tv_ClearCache2, 16)
                put(R.id.clCheckVersion, 17)
                put(R.id.tv_check, 18)
                put(R.id.iv_check, 19)
                put(R.id.tvGameNotice, 20)
                put(R.id.tvDevelopersDes, 21)
                put(R.id.tvCancelAccount, 22)
                put(R.id.ivCancelAccount, 23)
            }
        }

    }


}
