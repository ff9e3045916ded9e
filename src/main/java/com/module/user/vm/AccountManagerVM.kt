/*
 * Account page model. reFreshData loads the user and the saved address. logout sends the sign-out
 * request. The codes are fixed integers the page can match results against, and each outcome is
 * delivered through handler objects built on this view model.
 */
package com.module.user.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import app.user.async.AccountAddressInfoCoroutine
import app.user.async.AccountAddressResponseHandler
import app.user.async.AccountLogoutCoroutine
import app.user.async.AccountLogoutErrorHandler
import app.user.async.AccountLogoutSuccessHandler
import app.user.async.AccountUserBeanSetter
import app.user.async.IgnoreAppException
import app.user.async.IgnoreAppExceptionThree
import app.user.async.UserInfoRequestCoroutine
import com.lib.core.base.BaseViewModel
import com.lib.model.model.UserAddressInfo
import com.lib.model.model.UserBean
import com.lib.network.api.AddressServices
import com.lib.network.api.AuthorServices
import com.lib.network.api.UserServices
import com.module.base.common.request
import com.module.base.common.requests
import com.module.base.common.requestWithoutCheck
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountManagerVM @Inject constructor(
    val authorServices: AuthorServices,
    val addressService: AddressServices,
    val userService: UserServices
) : BaseViewModel() {
    val user = ObservableField<UserBean>()
    val loading = ObservableField(false)
    val address = ObservableField<UserAddressInfo>()
    /**
     * Three distinct constants held per instance. The handlers and the page compare against them
     * rather than against literals.
     */
    val codeAuth = 10101
    val codeAddress = 10001
    val codeLogout = 10004
    /**
     * Starts without a value. Nothing in this class sets it.
     */
    val refreshResult = MediatorLiveData<Boolean>()

    override fun reFreshData() {
        // The user info goes through requestWithoutCheck with the IgnoreAppExceptionThree object,
        // while the address goes through request with IgnoreAppException. Each call has its own
        // helper and error handler.
        requestWithoutCheck(
            { UserInfoRequestCoroutine() },
            AccountUserBeanSetter(this),
            IgnoreAppExceptionThree
        )

        request(
            { AccountAddressInfoCoroutine(this) },
            AccountAddressResponseHandler(this),
            IgnoreAppException
        )
    }

    /**
     * Signs out on the server; a success posts codeLogout for the page.
     */
    fun logout() {
        // Hands the sign-out coroutine and both handlers to requests, which is the same helper the
        // rank page uses for its receive call.
        requests({ AccountLogoutCoroutine(this) }, AccountLogoutSuccessHandler(this), AccountLogoutErrorHandler(this))
    }
}
