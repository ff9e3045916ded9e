/*
 * Runs the two home-screen guide overlays in a fixed order and records in shared preferences which
 * ones have been dismissed. The hover-button guide comes first. The ocean guide will not show
 * until the hover flag is stored, and canShowActiveHoverBtn turns true only once both flags are
 * stored. Each show method reports through its callback: true when that guide was already done or
 * has just been dismissed, false when it is blocked or already on screen.
 */
package com.module.base.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.binioter.guideview.GuideBuilder
import com.lib.core.utils.SPUtils
import com.module.base.R
import com.module.base.arouter.PageUtils
import com.lib.core.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean

object GuideHomeHelper {

  const val SP_GUIDE_HOME_STEP_ONE = "sp_guide_home_step_one"
  const val SP_GUIDE_HOME_HOVER_BTN = "sp_guide_home_hover_btn"

  /**
   * Set while the matching overlay is on screen and cleared in its onDismiss, so a repeat call in
   * between answers false rather than stacking a second overlay.
   */
  private val showOcean = AtomicBoolean(false)
  private val showRed = AtomicBoolean(false)

  private fun saveShowHomeGuide(show: Boolean) {
    SPUtils.getInstance().saveBoolean(SP_GUIDE_HOME_STEP_ONE, show)
  }

  private fun saveShowHomeHoverGuide(show: Boolean) {
    SPUtils.getInstance().saveBoolean(SP_GUIDE_HOME_HOVER_BTN, show)
  }

  fun canShowActiveHoverBtn(): Boolean {
    return showHomeOceanGuide() && showHomeRedHoverGuide()
  }

  @JvmStatic
  fun navigateOceanWorld() {
    // Null when no jump config is cached or it has no ocean-world route; then nothing navigates.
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
    // Order gate: the ocean guide waits for the hover-button guide's stored flag.
    if (!showHomeRedHoverGuide()) {
      Logger.log("showGuideHomeOcean showHomeHoverGuide false")
      action.invoke(false)
      return
    }
    if (showHomeOceanGuide()) {
      Logger.log("showGuideHomeOcean showHomeOceanGuide true")
      action.invoke(true)
      return
    }
    if (showOcean.get()) {
      action.invoke(false)
      return
    }
    showOcean.set(true)
    val builder = GuideBuilder().apply {
      setTargetView(targetView)
      setAlpha(153)
      setHighTargetCorner(10)
      setHighTargetPadding(3)
      setExitAnimationId(R.anim.anim_fade_out)
      addComponent(HomeStepOneComponent())
      setOverlayTarget(false)
    }
    builder.let {
      it.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {
        }

        override fun onDismiss() {
          // The flag is written only on dismiss, so a guide that was shown but never dismissed
          // still counts as not done.
          saveShowHomeGuide(true)
          showOcean.set(false)
          Logger.log("showGuideHomeOcean onDismiss")
          action.invoke(true)
        }
      })
      it.createGuide().show(activity)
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
    if (showRed.get()) {
      action.invoke(false)
      return
    }
    showRed.set(true)
    GuideBuilder().let {
      it.setTargetView(targetView)
      it.setAlpha(153)
      it.setHighTargetCorner(10)
      it.setHighTargetPadding(3)
      it.setOverlayTarget(false)
      it.setExitAnimationId(R.anim.anim_fade_out)
      it.addComponent(HomeHoverBallComponent())
      it.addComponent(HomeHoverBallConfirmComponent())
      // Tapping the highlighted target follows the caller's route; a null routerUrl makes the tap
      // do nothing.
      it.setOnTargetClickListener { navigateRedHoverBtn(routerUrl) }
      it.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {
        }

        override fun onDismiss() {
          saveShowHomeHoverGuide(true)
          showRed.set(false)
          Logger.log("showGuideHomeRedHoverBtn onDismiss")
          action.invoke(true)
        }
      })
      it.createGuide().show(activity)
    }
  }

  /**
   * Returns the stored flag, which onDismiss sets to true; it stays false until this guide has
   * been dismissed once.
   */
  fun showHomeOceanGuide(): Boolean {
    return SPUtils.getInstance().getBoolean(SP_GUIDE_HOME_STEP_ONE, false)
  }

  fun showHomeRedHoverGuide(): Boolean {
    return SPUtils.getInstance().getBoolean(SP_GUIDE_HOME_HOVER_BTN, false)
  }
}
