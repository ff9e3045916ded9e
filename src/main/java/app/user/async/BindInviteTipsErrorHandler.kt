/*
 * On any failure, fills the inviter-name field with fixed help text whose lines are separated by
 * <br> tags.
 */
package app.user.async

import com.lib.network.exception.AppException
import com.module.user.vm.BindInviterVM

class BindInviteTipsErrorHandler(private val vm: BindInviterVM) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        vm.inviterName.set("•邀请码、邀请人ID请咨询您的邀请人获得<br>•邀请码是字母+数字的6位字符<br>•邀请人ID是纯数字编号")
    }
}
