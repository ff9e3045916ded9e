/*
 * Suspends on the SMS service's bind call, always passing the fixed type "SMS" with the caller's
 * request.
 */
package app.user.async

import com.lib.model.request.SmsRequest
import com.module.user.vm.BindPhoneVM

internal suspend fun BindPhoneSmsBindCoroutine(viewModel: BindPhoneVM, request: SmsRequest) =
    viewModel.smsServices.requestSmsBind("SMS", request)
