/*
 * Drives the launch screen: reFreshData shows the version and starts the config, main-tab and
 * advert requests, while updateSession picks a route from the account state. Visitors get a
 * visitor token request, and users who need to log in are sent on at once with JumpEvent(1).
 * Everyone else refreshes their token, which posts JumpEvent(2) on success or signs off and posts
 * JumpEvent(1) on failure. Navigation is signalled only through EventBus and is not returned to
 * the caller.
 */
package com.module.main.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lib.core.logger.Logger

import com.lib.core.base.BaseViewModel
import com.lib.core.utils.AppUtils
import com.lib.model.helper.UserUtils
import com.lib.model.model.UserToken
import com.lib.model.request.ReFreshTokenRequest
import com.lib.network.api.AuthorServices
import com.lib.network.api.ConfigServices
import com.lib.network.api.UserServices
import com.lib.network.exception.AppException
import com.module.base.common.request
import com.module.base.common.requestWithoutCheck
import com.module.base.helper.AccountManager
import com.module.base.helper.AddressHelper
import com.module.base.message.JumpEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class SplashVM @Inject constructor(
    private val authorServices: AuthorServices,
    internal val configServices: ConfigServices,
    internal val userService: UserServices
) : BaseViewModel() {

    val versionText = ObservableField<String>()
    /**
     * Starts false and is reset to false on every reFreshData.
     */
    val loadingState = MutableLiveData(false)

    var agreementText = ObservableField<String>()
    var privacyText = ObservableField<String>()
    var showAgreement = ObservableField<Boolean>()
    var showPrivacy = ObservableField<Boolean>()


    fun updateSession() {
        Logger.print("updateSession")
        // The visitor check comes first, so a visitor never reaches the login branch here.
        if (UserUtils.wasVisitorUser()) {
            Logger.print("updateSession wasVisitorUser")
            Logger.print("requestVisitorTokenInfo wasVisitorUser")
            requestWithoutCheck(visitorTokenRequest(this), visitorSuccess, visitorFailure, visitorEnd)
        } else if (UserUtils.needLogin()) {
            Logger.print("updateSession not Login")
            EventBus.getDefault().post(JumpEvent(1))
        } else {
            val token = UserUtils.getToken()
            // The stored token is wrapped for the refresh call, and the result goes to the two
            // handler objects below.
            val request = ReFreshTokenRequest(token)
            request(
                { authorServices.requestRefreshToken(request) },
                UpdateSessionSuccess,
                UpdateSessionFailure
            )
        }
    }


    object UpdateSessionSuccess : Function1<UserToken, Unit> {
        override fun invoke(it: UserToken) {
            Logger.print("updateSession  success:$it ")
            UserUtils.saveUserToken(it)
            // Runs after the token is saved and before JumpEvent(2) is posted, in that order.
            AccountManager.initSignIn()
            EventBus.getDefault().post(JumpEvent(2))
        }
    }

    object UpdateSessionFailure : Function1<AppException, Unit> {
        override fun invoke(it: AppException) {
            Logger.print("updateSession failed:$it ")
            // Mirrors the not-logged-in branch: the account is signed off, then the same
            // JumpEvent(1) is posted.
            AccountManager.signOff()
            EventBus.getDefault().post(JumpEvent(1))
        }
    }


    override fun reFreshData() {


        val localVersion = AppUtils.getLocalVersionName() ?: "2.0.3"
        Logger.printf("localVersion:%s", localVersion)
        versionText.set("V$localVersion")

        loadingState.value = false

        // GlobalScope on the IO dispatcher, so these three requests are not tied to this ViewModel
        // and keep running after it is cleared.
        GlobalScope.request(Dispatchers.IO, configRequest(this), configSuccess(this), configFailure(this))
        Logger.printf("requestMainTabConfig")
        GlobalScope.request(Dispatchers.IO, mainTabRequest(this), mainTabSuccess, mainTabFailure)
        GlobalScope.request(Dispatchers.IO, advertRequest(this), advertSuccess, advertFailure)

        AddressHelper.updateAddress()

    }

}
