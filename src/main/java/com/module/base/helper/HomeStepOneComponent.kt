/*
 * Supplies the single overlay piece of the home ocean guide built in
 * GuideHomeHelper.showGuideHomeOcean: a view inflated from the home-step layout with no parent,
 * placed with anchor 4, fit position Gravity.BOTTOM and no offset.
 */
package com.module.base.helper

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import bindings.KnowPageBaseBinding
import com.module.base.R
import com.binioter.guideview.Component

class HomeStepOneComponent : Component {
  override fun getAnchor(): Int {
    return 4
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

  override fun getView(inflater: LayoutInflater): View {
    val bindingDialog = DataBindingUtil.inflate<KnowPageBaseBinding>(
      inflater,
      R.layout.game_guide_home_step, null, false
    )
    return bindingDialog.root
  }
}
