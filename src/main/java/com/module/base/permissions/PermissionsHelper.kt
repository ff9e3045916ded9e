/*
 * Wraps PermissionX requests behind scene-based entry points for activities and fragments. Each
 * entry point calls onSuccess at once when nothing is missing. Otherwise it splits the permissions
 * into common and special sets, builds a PermissionBuilder with a rationale dialog and a
 * go-to-settings dialog, and hands the result to PermissionCallbackHolder. The show methods build
 * those dialogs from string resources, and the notify methods turn a success flag into onSuccess
 * or onFail. Permission state and texts are read through ApplicationHolder.context, so that holder
 * must be ready before any check.
 */
package com.module.base.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.core.R
import com.lib.core.app.ApplicationHolder
import com.module.base.dialog.CommonDialog
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.PermissionBuilder
import com.permissionx.guolindev.request.ForwardScope
import app.permission.PermissionCallbackHolder

/**
 * 封装权限请求
 *
 */
object PermissionsHelper {



    private fun showPermissionPre(
        activity: Activity,
        scene: PermissionScene,
        successCallback: OnPermissionCallback
    ) {
        // Shows the scene's intro in a cancel/confirm dialog; PermissionPreListener reports onFail
        // on cancel and calls checkActivity on confirm.
        var dialog = CommonDialog(activity)
        dialog.setTitle(activity.getString(R.string.permission_intro_title))
            .setImageShow(false)
            .setContent(scene.getPermissionIntro())
            .setLeftButton(activity.getString(R.string.cancel))
            .setRightButton(activity.getString(R.string.confirm))
            .setListener(PermissionPreListener(successCallback, activity, scene))
        dialog.show()
    }

    /**
     * [defaultCallback] 是否先弹dialog确定是否请求权限
     */

    fun checkActivity(
        activity: Activity?,
        scene: PermissionScene,
        successCallback: OnPermissionCallback? = null,
        defaultCallback: Boolean = true
    ) {
        // Expands the scene into its permission list and intro text, then delegates to the
        // list-based checkActivity, where the intro becomes the rationale message.
        val permissions = scene.getPermissionList()
        checkActivity(
            activity,
            permissions.asList(),
            scene.getPermissionIntro(),
            defaultCallback,
            successCallback
        )
    }

    /**
     * 请求权限
     */

    fun checkFragment(
        fragment: Fragment,
        scene: PermissionScene,
        successCallback: OnPermissionCallback? = null
    ) {
        val permissions = scene.getPermissionList()
        // An empty or fully granted list calls onSuccess right away with no dialog; with a null
        // callback the result is simply dropped.
        if (permissions.isEmpty()) {
            successCallback?.onSuccess()
            return
        }
        // lacksPermissions is true as soon as one entry is denied, e.g. CAMERA granted and storage
        // denied still leads to a request for both.
        if (!lacksPermissions(permissions)) {
            successCallback?.onSuccess()
            return
        }
        //在 Android 10，或 Android 11 且 targetSdkVersion < 30 时，
        //ACCESS_BACKGROUND_LOCATION 不作为特殊权限，而放入普通权限中申请
        val permissionList = permissions.asList()
        // LinkedHashSet keeps the scene's order and drops duplicates, so a permission listed twice
        // is requested once.
        val commonPermissions = LinkedHashSet<String>()
        val specialPermissions = LinkedHashSet<String>()
        val version = Build.VERSION.SDK_INT
        val targetSdkVersion =
            fragment.requireContext().applicationInfo.targetSdkVersion
        // Entries listed in allSpecialPermissions go to the special set, and everything
        // else to the common set.
        for (item in permissionList) {
            if (allSpecialPermissions.contains(item)) {
                specialPermissions.add(item)
            } else {
                commonPermissions.add(item)
            }
        }
        // Since && binds tighter than ||, on SDK 29 background location always moves to the common
        // set; on SDK 30 it moves only when targetSdkVersion is below 30, e.g. target 29 moves it
        // and target 30 keeps it special.
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            && (version == 29 || version == 30 && targetSdkVersion < 30)
        ) {
            specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            commonPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }


        // The activity argument is null, so the fragment hosts the request.
        val options = PermissionBuilder(
            null, fragment, commonPermissions, specialPermissions
        )
        options.explainReasonBeforeRequest = true // 请求前先说明原因
        // 弹窗按钮颜色
        val rootViewBtnTextColor = Color.parseColor("#1972e8")
        // 深色模式下的弹窗按钮颜色
        val rootViewBtnAbortTextColor = Color.parseColor("#8ab6f5")
        options.setDialogTintColor(rootViewBtnTextColor, rootViewBtnAbortTextColor)
        // The dialog text is the scene intro whether it is shown before the request or after a
        // denial.
        options.explainReasonCallbackWithBeforeParam = ExplainReasonCallbackWithBeforeParam { scope, deniedList, beforeRequest ->
            showFragmentRationale(scene, scope, deniedList, beforeRequest)
        } // 设置说明原因的弹窗
        options.forwardToSettingsCallback = ForwardToSettingsCallback { scope, deniedList ->
            showFragmentSettingsPrompt(scope, deniedList)
        } // 设置前往设置页的弹窗
        options.request(PermissionCallbackHolder(successCallback, 1)) // 设置你的结果回调

    }

    /**
     *
     * @param activity 为 null 时使用当前的 Activity
     */
    fun checkPermission(
        activity: Activity?,
        scene: PermissionScene,
        successCallback: () -> Unit
    ) {
        val permissions = scene.getPermissionList()
        // The granted check runs before the activity is resolved, so a granted or empty scene runs
        // the lambda even when no activity is available.
        if (!lacksPermissions(permissions)) {
            successCallback.invoke()
            return
        }
        var mActivity = activity
        if (mActivity == null) {
            mActivity = ApplicationHolder.currentActivity
            // With no activity from the caller or the holder, the call returns without running the
            // lambda or reporting anything.
            if (mActivity == null) {
                return
            }
        }
        // PermissionSuccessCallback does nothing on failure, so a denial here reaches the caller
        // as silence.
        checkActivity(mActivity, scene, PermissionSuccessCallback(successCallback))
    }

    /**
     * 检查权限，
     */

    fun checkActivity(
        activity: Activity?,
        permissions: List<String>,
        sceneTips: String,
        defaultCallback: Boolean = true,
        successCallback: OnPermissionCallback? = null
    ) {

        // An empty list counts as granted and never opens a dialog.
        if (permissions.isEmpty()) {
            successCallback?.onSuccess()
            return
        }
        val permissionArray = permissions.toTypedArray()
        if (!lacksPermissions(permissionArray)) {
            successCallback?.onSuccess()
            return
        }
        // Only a FragmentActivity can host the request; null or a plain Activity goes to the else
        // branch and gets onFail at once.
        if (activity is FragmentActivity) {
            val targetFragmentActivity = activity as FragmentActivity
            val commonPermissions = LinkedHashSet<String>()
            val specialPermissions = LinkedHashSet<String>()
            val version = Build.VERSION.SDK_INT
            val targetSdkVersion: Int = targetFragmentActivity.applicationInfo.targetSdkVersion
            for (item in permissions) {
                if (allSpecialPermissions.contains(item)) {
                    specialPermissions.add(item)
                } else {
                    commonPermissions.add(item)
                }
            }
            // Same background-location rule as checkFragment: SDK 29, or SDK 30 with
            // targetSdkVersion below 30, moves it into the common set.
            if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                && (version == 29 || version == 30 && targetSdkVersion < 30)
            ) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                commonPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

        val options = PermissionBuilder(
            activity as FragmentActivity, null, commonPermissions, specialPermissions
        )
        // When defaultCallback is false, explainReasonBeforeRequest is left at its default.
        // explainReasonCallbackWithBeforeParam is still set below.
        if (defaultCallback){
            options.explainReasonBeforeRequest = true // 请求前先说明原因
        }
        
        // 弹窗按钮颜色
        val rootViewBtnTextColor = Color.parseColor("#1972e8")
        // 深色模式下的弹窗按钮颜色
        val rootViewBtnAbortTextColor = Color.parseColor("#8ab6f5")

        options.setDialogTintColor(rootViewBtnTextColor, rootViewBtnAbortTextColor)
        // The message is the caller's sceneTips, so list-based callers choose the rationale text
        // themselves.
        options.explainReasonCallbackWithBeforeParam = ExplainReasonCallbackWithBeforeParam { scope, deniedList, beforeRequest ->
            showActivityRationale(sceneTips, scope, deniedList, beforeRequest)
        } // 设置说明原因的弹窗
        options.forwardToSettingsCallback = ForwardToSettingsCallback { scope, deniedList ->
            showActivitySettingsPrompt(scope, deniedList)
        } // 设置前往设置页的弹窗

        options.request(PermissionCallbackHolder(successCallback, 0)) // 设置你的结果回调
        } else {
            successCallback?.onFail()
        }
    }

    //判断是否缺少权限
    @JvmStatic
    fun lacksPermission(permission: String): Boolean {
        // Only PERMISSION_DENIED counts as missing; any other result is treated as held.
        return ContextCompat.checkSelfPermission(
            ApplicationHolder.context,
            permission
        ) == PackageManager.PERMISSION_DENIED
    }

    @JvmStatic
    fun lacksPermissions(permissions: Array<String>): Boolean {
        // Returns true at the first denied entry; an empty array returns false, which every caller
        // treats as all granted.
        if (permissions.isNotEmpty()) {
            for (permission in permissions) {
                if (lacksPermission(permission)) {
                    return true
                }
            }
        }
        return false
    }

    fun showFragmentSettingsPrompt(scope: ForwardScope, deniedList: List<String>) {
        val goSettingsMessage = ApplicationHolder.context.getString(R.string.permission_setting_intro)
        val settings = ApplicationHolder.context.getString(R.string.permission_setting_go)

        // Shows the PermissionX go-to-settings dialog for the denied list, with the settings-intro
        // message, a go-to-settings button and a cancel button.
        scope.showForwardToSettingsDialog(
            deniedList,
            goSettingsMessage,
            settings,
            ApplicationHolder.context.getString(R.string.permission_cancel)
        )
    }

    fun showActivitySettingsPrompt(
        scope: ForwardScope,
        deniedList: List<String>
    ) {
        val goSettingsMessage = ApplicationHolder.context.getString(R.string.permission_setting_intro)
        val settings = ApplicationHolder.context.getString(R.string.permission_setting_go)

        // Same texts and dialog as showFragmentSettingsPrompt, used by the activity path.
        scope.showForwardToSettingsDialog(
            deniedList,
            goSettingsMessage,
            settings,
            ApplicationHolder.context.getString(R.string.permission_cancel)
        )
    }

    fun notifyActivityResult(
        successCallback: OnPermissionCallback?,
        isSuccess: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Only isSuccess picks between onSuccess and onFail; a null callback receives nothing.
        if (isSuccess) successCallback?.onSuccess() else successCallback?.onFail()
    }

    fun showFragmentRationale(
        scene: PermissionScene,
        scope: ExplainScope,
        deniedList: List<String>,
        beforeRequest: Boolean
    ) {
        // Message is the scene intro; the agree button continues the request and cancel stops it.
        scope.showRequestReasonDialog(
            deniedList,
            scene.getPermissionIntro(),
            ApplicationHolder.context.getString(R.string.permission_agree),
            ApplicationHolder.context.getString(R.string.permission_cancel)
        )
    }

    fun showActivityRationale(
        sceneTips: String,
        scope: ExplainScope,
        deniedList: List<String>,
        beforeRequest: Boolean
    ) {
        // Same dialog as showFragmentRationale, but the message is the sceneTips string passed to
        // checkActivity.
        scope.showRequestReasonDialog(
            deniedList,
            sceneTips,
            ApplicationHolder.context.getString(R.string.permission_agree),
            ApplicationHolder.context.getString(R.string.permission_cancel)
        )
    }

    fun notifyFragmentResult(
        successCallback: OnPermissionCallback?,
        isSuccess: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Same mapping as notifyActivityResult: isSuccess alone decides the call, and a null
        // callback is skipped.
        if (isSuccess) successCallback?.onSuccess() else successCallback?.onFail()
    }
}
