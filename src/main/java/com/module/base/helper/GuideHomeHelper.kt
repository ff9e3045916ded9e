package com.module.base.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.binioter.guideview.Configuration
import com.binioter.guideview.b_2
import com.binioter.guideview.c_2
import com.lib.core.utils.SPUtils
import com.module.base.R
import com.module.base.arouter.PageUtils
import guide.BuildException
import guide.GuideComponent
import log.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Both home guides are remembered as "already shown" flags in SPUtils. The ocean guide is only
 * offered after the hover-button guide has been dismissed.
 */
object GuideHomeHelper {

  const val SP_GUIDE_HOME_STEP_ONE = "sp_guide_home_step_one"
  const val SP_GUIDE_HOME_HOVER_BTN = "sp_guide_home_hover_btn"

  /**
   * These in-memory flags stop a second overlay from opening while one is on screen. They are not
   * persisted, and only onDismiss clears them.
   */
  private val showOcean = AtomicBoolean(false)
  private val showRed = AtomicBoolean(false)

  private fun saveShowHomeGuide(show: Boolean) {
    SPUtils.getInstance().saveBoolean(SP_GUIDE_HOME_STEP_ONE, show)
  }

  private fun saveShowHomeHoverGuide(show: Boolean) {
    SPUtils.getInstance().saveBoolean(SP_GUIDE_HOME_HOVER_BTN, show)
  }

  /**
   * True only once both guides have been dismissed at least once.
   */
  fun canShowActiveHoverBtn(): Boolean {
    return showHomeOceanGuide() && showHomeRedHoverGuide()
  }

  @JvmStatic
  fun navigateOceanWorld() {
    val oceanWorld = JumpConfigHelper.toOceanWorldRouter()
    oceanWorld?.apply {
      PageUtils.schemePath(oceanWorld)
    }
  }

  @JvmStatic
  fun navigateRedHoverBtn(routerUrl: String?) {
    routerUrl?.apply {
      PageUtils.schemePath(routerUrl)
    }
  }

  @SuppressLint("ResourceType")
  fun showGuideHomeOcean(activity: Activity, targetView: View, action: (Boolean) -> Unit = {}) {
    Logger.log("showGuideHomeOcean")
    // The ocean guide waits for the hover guide. Reporting false lets the caller try again later.
    if (!showHomeRedHoverGuide()) {
      Logger.log("showGuideHomeOcean showHomeHoverGuide false")
      action.invoke(false)
      return
    }
    // The guide was already seen, so it is reported as done without being shown again.
    if (showHomeOceanGuide()) {
      Logger.log("showGuideHomeOcean showHomeOceanGuide true")
      action.invoke(true)
      return
    }
    // An ocean guide from this helper is still open. Report false rather than stack a second one.
    if (showOcean.get()) {
      action.invoke(false)
      return
    }
    showOcean.set(true)
    val components = arrayListOf<GuideComponent>()
    val configuration = Configuration().apply {
      a = targetView
      g = 153
      j = 10
      b = 3
      p = R.anim.anim_fade_out
      components.add(HomeStepOneComponent())
      n = false
    }
    b_2().let {
      it.a = configuration
      it.c = components.toTypedArray()
      it.f = q2.a_2.b
      it.d = object : c_2.c_3 {
        override fun onShown() {
        }

        override fun onDismiss() {
          // The flag is saved only on dismiss, so a guide that is never dismissed is shown again
          // next time.
          saveShowHomeGuide(true)
          showOcean.set(false)
          Logger.log("showGuideHomeOcean onDismiss")
          action.invoke(true)
        }
      }
      it.e = null
      it.c(activity)
    }
  }

  @SuppressLint("ResourceType")
  fun showGuideHomeRedHoverBtn(
    activity: Activity,
    targetView: View,
    routerUrl: String?,
    action: (Boolean) -> Unit = {}
  ) {
    Logger.log("showGuideHomeRedHoverBtn")
    if (showHomeRedHoverGuide()) {
      Logger.log("showHomeHoverGuide true")
      action.invoke(true)
      return
    }
    // The hover guide is still open, so the call is refused instead of building another one.
    if (showRed.get()) {
      action.invoke(false)
      return
    }
    showRed.set(true)
    c_2().let {
      // the builder must not be changed once the guide has been created
      if (it.b) {
        throw BuildException("Already created. rebuild a new one.")
      }
      it.a.a = targetView
      it.c(153)
      it.d(10)
      it.e(3)
      if (it.b) {
        throw BuildException("Already created, rebuild a new one.")
      }
      it.a.n = false
      if (it.b) {
        throw BuildException("Already created. rebuild a new one.")
      }
      it.a.p = R.anim.anim_fade_out
      it.a(HomeHoverBallComponent())
      it.a(HomeHoverBallConfirmComponent())
      if (it.b) {
        throw BuildException("Already created, rebuild a new one.")
      }
      it.e = androidx.room.rxjava3.c_2(routerUrl)
      if (it.b) {
        throw BuildException("Already created, rebuild a new one.")
      }
      it.d = object : c_2.c_3 {
        override fun onShown() {
        }

        override fun onDismiss() {
          // As with the ocean guide, the flag is saved only on dismiss, so the guide repeats until
          // it is closed.
          saveShowHomeHoverGuide(true)
          showRed.set(false)
          Logger.log("showGuideHomeRedHoverBtn onDismiss")
          action.invoke(true)
        }
      }
      it.b().c(activity)
    }
  }

  /**
   * Despite the name, this returns true once the guide has been dismissed. It stays false until
   * then.
   */
  fun showHomeOceanGuide(): Boolean {
    return SPUtils.getInstance().getBoolean(SP_GUIDE_HOME_STEP_ONE, false)
  }

  fun showHomeRedHoverGuide(): Boolean {
    return SPUtils.getInstance().getBoolean(SP_GUIDE_HOME_HOVER_BTN, false)
  }
}
