/*
 * Supplies the second overlay piece of the hover-button guide, added after HomeHoverBallComponent:
 * a view inflated from the confirm layout without a parent, returned with anchor 1, fit position
 * Gravity.TOP and zero x and y offsets.
 */
package com.module.base.helper

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import bindings.KnowDialogBaseBinding
import com.module.base.R
import com.binioter.guideview.Component

class HomeHoverBallConfirmComponent : Component {
  override fun getAnchor(): Int {
    return 1
  }

  override fun getFitPosition(): Int {
    return Gravity.TOP
  }

  override fun getXOffset(): Int {
    return 0
  }

  override fun getYOffset(): Int {
    return 0
  }

  override fun getView(inflater: LayoutInflater): View {
    val bindingDialog = DataBindingUtil.inflate<KnowDialogBaseBinding>(
      inflater,
      R.layout.game_guide_home_hover_ball_confirm, null, false
    )
    return bindingDialog.root
  }
}
