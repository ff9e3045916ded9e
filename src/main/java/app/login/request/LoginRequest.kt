package app.login.request

import com.lib.model.request.LoginPasswordRequest
import com.module.login.login.PhoneLoginVM

/**
 * Suspend call handed to request(); signs in with the phone number and the SMS code as password.
 */
internal suspend fun LoginRequest(viewModel: PhoneLoginVM, mobile: String, code: String) =
    viewModel.preMainService.requestLoginBySms(LoginPasswordRequest(mobile, code))
