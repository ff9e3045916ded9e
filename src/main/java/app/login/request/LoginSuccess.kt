package app.login.request

import com.lib.model.model.UserBean
import com.module.base.arouter.PageUtils
import com.module.base.helper.AccountManager
import com.module.login.login.PhoneLoginVM

/**
 * Stores the user (with its token), opens the main page and closes the phone login page.
 */
internal class LoginSuccess(
    private val viewModel: PhoneLoginVM
) : Function1<UserBean, Unit> {
    override fun invoke(userBean: UserBean) {
        viewModel.loading.value = false
        AccountManager.signIn("PHONE", userBean)
        PageUtils.main()
        viewModel.finishActivity()
    }
}
