/*
 * Guards the login flow with storage permissions, plus phone state when AppUtils.isGreaterThanQ()
 * is false. showPermissionDialog first checks PermissionConstant's permission set. If anything is
 * missing, it shows an explaining PermissionDialog, and only after the user confirms does it
 * overlay a tagged tip view on the activity content, request the permissions through
 * PermissionsHelper and report the outcome to the caller. addTipView and removeTipView share only
 * the view tag, so removal finds whatever was added. showPermissionTips is a separate prompt that
 * sends the user to the app's settings screen.
 */
package com.module.base.helper

import android.Manifest
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lib.core.utils.AppUtils
import com.lib.core.utils.SPManager
import com.lib.core.utils.ScreenUtils
import com.module.base.R
import com.module.base.dialog.CommonDialog
import com.module.base.dialog.ICancelConfirmListener
import com.module.base.dialog.PermissionDialog
import com.module.base.permissions.OnPermissionCallback
import com.module.base.permissions.PermissionConstant
import com.module.base.permissions.PermissionScene
import com.module.base.permissions.PermissionsHelper

object LoginPermissionHelper {
    private const val TIP_VIEW_TAG = "tip_view_tag"
    /**
     * Built once when the object is first initialised: READ_PHONE_STATE is included only when
     * isGreaterThanQ() returns false, followed by both storage permissions.
     */
    val permission = ArrayList<String>().apply {
        if (!AppUtils.isGreaterThanQ()) {
            add(Manifest.permission.READ_PHONE_STATE)
        }
        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        add(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @SuppressLint("InflateParams")
    private fun addTipView(activity: FragmentActivity, tip: String) {
        // When needAddTag() is false nothing is added, and removeTipView later finds no tagged
        // view and does nothing.
        if (!ChannelHelper.needAddTag()) return
        val message = "     $tip"
        try {
            val container = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            val view: View =
                LayoutInflater.from(activity).inflate(R.layout.layout_permission_tip_item, null)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the tip spans the content width; the
            // top margin is 20dp plus the action bar height.
            val params = FrameLayout.LayoutParams(-1, -2)
            params.topMargin = ScreenUtils.dip2px(20) + ScreenUtils.getActionBarHeight()
            params.marginStart = ScreenUtils.dip2px(15)
            params.marginEnd = ScreenUtils.dip2px(15)
            view.layoutParams = params
            // removeTipView locates the view only through this tag, via findViewWithTag on the
            // same content frame.
            view.tag = TIP_VIEW_TAG
            view.findViewById<TextView>(R.id.tvMessage)?.text = message
            container.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeTipView(activity: FragmentActivity) {
        try {
            val container = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            // Null when no tip was added, in which case the let skips removal.
            val view = container.findViewWithTag<View>(TIP_VIEW_TAG)
            view?.let {
                container.removeView(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun showPermissionTips(activity: FragmentActivity) {
        val dialog = CommonDialog(activity)
        dialog.setTitle(null)
        dialog.setImageShow(true)
        dialog.setContent("请开启\"电话权限\"、\"存储权限\"以确保您的账号登录安全及信息安全")
        dialog.setLeftButton("取消")
        dialog.setRightButton("去设置")
            .setListener(object : ICancelConfirmListener<String> {
                override fun onClickCancel(p: String?) {}
                override fun onClickConfirm(p: String?) {
                    AppUtils.jumpPermissionSetting(activity)
                }
            })
        dialog.show()
    }

    fun getActivityRootView(activity: FragmentActivity): FrameLayout? {
        // Any exception during the lookup yields null instead of propagating.
        return try {
            activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
        } catch (e: Exception) {
            null
        }
    }

    fun showPermissionDialog(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val permissions = PermissionConstant.FILE_AND_PHONE_STATE_PERMISSION
        // If the list is empty or every permission is already granted, the dialog is skipped and
        // success is reported at once.
        if (permissions.isNotEmpty() && PermissionsHelper.lacksPermissions(permissions)) {
            val dialog = PermissionDialog(activity)
            // Only a confirm handler is registered here; the request, the tip and the callback all
            // happen inside it.
            dialog.setConfirmListener {
                // The flag is saved on confirm, before the system request has granted anything.
                SPManager.saveShowProtocol(true)
                var message = "我们向您请求访问设备上的照片和文件权限，用以提供写入、读取外部存储功能，" +
                        "实现对游戏资源文件的缓存与取用，保存玩家数据到本地，并用于设置读取头像等功能"
                // Below Android Q the phone state permission is requested as well
                if (!AppUtils.isGreaterThanQ()) {
                    message += "\n我们向您请求获取设备信息权限，我们将获取您的设备识别码(imei/meid/oaid)，" +
                            "将您的设备与账号进行关联和版本适配,以保障APP正常启动和运营，提供给您的帐号个性化的内容"
                }
                // The tip stays visible while the system request runs and is removed in both
                // outcomes below.
                addTipView(activity, message)
                PermissionsHelper.checkActivity(activity, PermissionScene.PHONE_STATE_AND_FILE, object : OnPermissionCallback {
                    override fun onSuccess() {
                        // The caller is notified before the tip is removed, in success and failure
                        // alike.
                        callback(true)
                        removeTipView(activity)
                    }

                    override fun onFail() {
                        callback(false)
                        removeTipView(activity)
                    }
                }, true)
            }
            dialog.show()
        } else {
            callback(true)
        }
    }
}
