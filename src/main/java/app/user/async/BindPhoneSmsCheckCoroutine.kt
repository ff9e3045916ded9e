/*
 * Checks an SMS code for the given phone through requestSmsBindCheck with type "SMS", casting the
 * result to WaResponse<Any>.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.lib.model.request.SmsRequest
import com.module.user.vm.BindPhoneVM

internal suspend fun BindPhoneSmsCheckCoroutine(
    viewModel: BindPhoneVM,
    phone: String,
    request: SmsRequest
) = viewModel.smsServices.requestSmsBindCheck("SMS", phone, request) as WaResponse<Any>
