/*
 * Holds observable state for user info, conch balance, sea world, banners, settings and update
 * info, and fills it through seven separate requests. loadData starts each request through request
 * or requestWithoutCheck, pairing a coroutine block with success and error handlers, most of which
 * are built around this view model. applySettingsActiveState copies the two atomic check flags
 * onto the matching setting entries and republishes the list through settingsLiveData.
 */
package com.module.user.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lib.core.logger.Logger
import com.lib.core.base.BaseViewModel
import com.lib.model.config.SettingInfo
import com.lib.model.game.BannerData
import com.lib.model.model.UpdateBean
import com.lib.model.model.UserBean
import com.lib.model.model.UserConchBalance
import com.lib.model.user.UserSeaWorld
import com.lib.network.api.AppServices
import com.lib.network.api.BannerServices
import com.lib.network.api.ConfigServices
import com.lib.network.api.GameServices
import com.lib.network.api.UserServices
import com.module.base.common.request
import com.module.base.common.requestWithoutCheck
import app.user.async.IgnoreAppExceptionTwo
import app.user.async.IgnoreExceptionCallback
import app.user.async.MyAppVersionCoroutine
import app.user.async.MyBannerConfigCoroutine
import app.user.async.MyUpdateBeanHandler
import app.user.async.MyVMAddressListSetter
import app.user.async.MyVMErrorHandler
import app.user.async.MyVMErrorHideHandler
import app.user.async.MyVMErrorHideHandler2
import app.user.async.MyVMErrorMarker
import app.user.async.MyVMErrorPoster
import app.user.async.MyVMListPoster
import app.user.async.MyVMStringSetter
import app.user.async.MySettingConfigCoroutine
import app.user.async.NoOpErrorHandler
import app.user.async.GameHelperCenterCoroutine
import app.user.async.UserBalanceCallback
import app.user.async.UserConchBalanceCoroutine
import app.user.async.UserInfoCoroutine
import app.user.async.UserInfoUpdateHandler
import app.user.async.requestUserSeaWorld
import app.user.async.UserSeaWorldHandler
import java.util.concurrent.atomic.AtomicBoolean

class MyVM(
    internal val appServices: AppServices,
    internal val bannerServices: BannerServices,
    internal val configServices: ConfigServices,
    internal val gameService: GameServices,
    internal val userService: UserServices
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()

    /**
     * Read by applySettingsActiveState as the isActive value for the setting whose key is update.
     */
    internal val updateChecked = AtomicBoolean(false)

    /**
     * Read by applySettingsActiveState as the isActive value for the setting whose key is message.
     */
    internal val messageChecked = AtomicBoolean(false)

    val userInfo = ObservableField<UserBean>()

    val conchBalance = ObservableField<UserConchBalance>()

    val seaWorld = ObservableField<UserSeaWorld>()

    val banners = MutableLiveData<List<BannerData>>()

    /**
     * Receives the same list held in settings once its active states have been applied.
     */
    var settingsLiveData = MutableLiveData<List<SettingInfo>>()

    var settings = ObservableField<List<SettingInfo>>()

    var updateInfo = ObservableField<UpdateBean>()

    val title = ObservableField<String>()

    val isLogin = ObservableField(false)

    /**
     * A refresh reloads everything without showing the loading indicator.
     */
    override fun reFreshData() {
        Logger.log("reFreshData")
        loadData(false)
    }

    /**
     * showLoading only sets the initial loading value, and nothing in this method sets it back to
     * false. The requests are started one after another without waiting on each other.
     */
    fun loadData(showLoading: Boolean) {
        Logger.log("reFreshData")
        loading.value = showLoading

        // 用户信息
        requestWithoutCheck(
            { UserInfoCoroutine(this) },
            UserInfoUpdateHandler(this),
            MyVMErrorHideHandler(this),
            MyVMErrorHideHandler2(this)
        )

        // 海底世界
        request(
            { requestUserSeaWorld() },
            UserSeaWorldHandler(this),
            NoOpErrorHandler
        )

        // 余额
        requestWithoutCheck(
            { UserConchBalanceCoroutine() },
            UserBalanceCallback(this),
            IgnoreExceptionCallback
        )

        // Banner
        requestWithoutCheck(
            { MyBannerConfigCoroutine(this) },
            MyVMListPoster(this),
            MyVMErrorPoster(this)
        )

        // 游戏客服信息
        request(
            { GameHelperCenterCoroutine() },
            MyVMStringSetter(this),
            IgnoreAppExceptionTwo
        )

        // 更多设置
        request(
            { MySettingConfigCoroutine() },
            MyVMAddressListSetter(this),
            MyVMErrorMarker(this)
        )

        // APP版本更新
        request(
            { MyAppVersionCoroutine(this) },
            MyUpdateBeanHandler(this),
            MyVMErrorHandler(this)
        )
    }

    companion object {
        /**
         * Both flags are read once, before the loop runs. Entries are changed in place and the
         * same list instance is posted, so settings and settingsLiveData end up sharing it.
         */
        fun applySettingsActiveState(vm: MyVM) {
            val update = vm.updateChecked.get()
            val message = vm.messageChecked.get()
            // Nothing happens while settings is still unset.
            vm.settings.get()?.let { list ->
                list.forEach {
                    // Keys other than message and update keep their isActive value. If several
                    // entries share a key, each one gets the flag.
                    if (it.key == "message") {
                        it.isActive = message
                    }
                    if (it.key == "update") {
                        it.isActive = update
                    }
                }
                // postValue lets this run from a background thread, and observers receive the list
                // on the main thread.
                vm.settingsLiveData.postValue(list)
            }
        }
    }

}
