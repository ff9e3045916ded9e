/*
 * Supplies the first overlay piece of the hover-button guide: a view inflated from its layout with
 * no parent, placed with anchor 2, fit position Gravity.BOTTOM and no offsets. GuideHomeHelper
 * adds it together with HomeHoverBallConfirmComponent on the same guide.
 */
package com.module.base.helper

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import bindings.LinearBaseBinding
import com.module.base.R
import com.binioter.guideview.Component

class HomeHoverBallComponent : Component {

  override fun getView(inflater: LayoutInflater): View {
    val bindingDialog = DataBindingUtil.inflate<LinearBaseBinding>(inflater, R.layout.game_guide_home_hover_ball, null, false)
    return bindingDialog.root
  }

  override fun getAnchor(): Int {
    return 2
  }

  override fun getFitPosition(): Int {
    return Gravity.BOTTOM
  }

  override fun getXOffset(): Int {
    return 0
  }

  override fun getYOffset(): Int {
    return 0
  }
}
