package app.user.async

import com.lib.model.request.SmsRequest
import com.module.user.vm.BindPhoneVM

/**
 * Checks the SMS code for phone over the fixed "SMS" channel.
 */
internal suspend fun BindPhoneSmsCheckCoroutine(
    viewModel: BindPhoneVM,
    phone: String,
    request: SmsRequest
) = viewModel.smsService.requestSmsBindCheck("SMS", phone, request)
