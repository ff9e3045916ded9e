/*
 * Copies the needAdviceMe flag from a fetched UserBean into the view model's developerVisible
 * field, so that flag alone decides the field's value.
 */
package app.user.async

import com.lib.model.model.UserBean
import com.module.user.vm.AboutOursVM

internal class AboutOursUserBeanHandler(
    private val viewModel: AboutOursVM
) : Function1<UserBean, Unit> {
    override fun invoke(bean: UserBean) {
        viewModel.developerVisible.set(bean.needAdviceMe)
    }
}
