/*
 * Reacts to AppException error codes. Code 523 shows a single system-maintenance dialog, and
 * 100252 or 100254 signs the user off, closes all activities and opens login.
 * handleInterceptorException returns true for exactly those three codes. The showSysNotice flag
 * guards the dialog: it is set before posting to the UI thread and cleared when no usable activity
 * exists or when the dialog is dismissed, which also exits the app.
 */
package com.module.base.helper

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lib.core.app.ApplicationHolder
import com.lib.core.utils.AppManager
import com.lib.core.utils.AppUtils
import com.lib.model.unuse.Bulletin
import com.lib.network.exception.AppException
import com.module.base.arouter.PageUtils
import com.module.base.dialog.SystemBulletinDialog
import com.lib.core.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean

object ExceptionHelper {

    /**
     * The flag is true from the moment a notice is queued until its dialog is dismissed or cannot
     * be shown. Because compareAndSet is used, only one of several concurrent 523 errors queues a
     * dialog.
     */
    val showSysNotice = AtomicBoolean(false)

    private fun showNotice(msg: String?) {
        // A null or empty message shows nothing and leaves the flag unchanged.
        if (TextUtils.isEmpty(msg)) return
        if (showSysNotice.compareAndSet(false, true)) {
            AppUtils.runInUiThread { showNoticeDialog(msg) }
        }
    }

    private fun showNoticeDialog(msg: String?) {
        // An existing shared dialog is reused and only receives the new bulletin.
        if (ApplicationHolder.dialog == null) {
            ApplicationHolder.currentActivity.apply {
                // Clearing the flag here lets a later 523 error try again.
                if (this == null || isFinishing) {
                    showSysNotice.set(false)
                    return
                }
                ApplicationHolder.dialog = SystemBulletinDialog(this)
                (this as? FragmentActivity)?.apply {
                    // Only FragmentActivity hosts get this observer, which dismisses and drops the
                    // shared dialog on destroy. For any other activity, the dialog stays in
                    // ApplicationHolder.
                    lifecycle.addObserver(object : LifecycleObserver {

                        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            lifecycle.removeObserver(this)
                            ApplicationHolder.dialog?.dismiss()
                            ApplicationHolder.dialog = null
                        }
                    })
                }
            }
        }
        (ApplicationHolder.dialog as SystemBulletinDialog?)?.apply {
            // Any dismissal, including the one from the destroy observer, clears the flag and
            // exits the app.
            setOnDismissListener {
                showSysNotice.set(false)
                AppManager.getInstance().appExit(ApplicationHolder.context, false)
            }
            this.setBulletin(Bulletin(content = msg, title = "系统维护公告"))
            show()
        }
    }

    /**
     * 处理未全局拦截处理的异常封装类
     */
    fun handleCustomException(e: AppException) {
        Logger.log("handleCustomException e:$e")

        when (e.errCode) {
            523 -> {
                //弹出弹窗提示系统维护信息
                showNotice(e.errorMsg)
            }
            100252, 100254 -> {
                //账号异常 //需要强制登出,强制返回登录页
                Logger.log("handleCustomException need login")
                // Signing off before clearing the activity stack means the login page opens with
                // no stored user.
                AccountManager.signOff()
                AppManager.getInstance().finishAllActivity()
                PageUtils.login()
            }
        }

    }

    /**
     * 是否被拦截处理的异常封装类
     */
    fun handleInterceptorException(e: AppException): Boolean {
        return when (e.errCode) {
            523,
            100252,
            100254
            -> true
            else -> false
        }
    }

}
