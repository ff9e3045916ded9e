package app.login.request

import com.lib.model.request.SMSType
import com.lib.model.request.SmsRequest
import com.module.login.login.PhoneLoginVM

/**
 * Suspend call handed to requests(); asks the server to send the login code to mobile.
 */
internal suspend fun SendSmsRequest(viewModel: PhoneLoginVM, mobile: String) =
    viewModel.preMainService.requestLoginSmsCode(SMSType.SMS, SmsRequest(mobile))
