/*
 * Requests an SMS code via smsServices, always passing "NestSMS" first.
 */
package app.user.async

import com.lib.model.request.SmsRequest
import com.module.user.vm.BindZfbVM

internal suspend fun BindZfbVM.SmsCodeRequestCoroutine(body: SmsRequest) =
    smsServices.requestSmsCode("NestSMS", body)
