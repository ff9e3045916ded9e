/*
 * Base for data-bound dialogs. The binding is inflated when the dialog is constructed. onCreate
 * then installs its root as the content view, sizes the window from fractions of the screen and
 * only after that calls initView and initData. Subclass hooks can therefore rely on both the bound
 * views and the final window size.
 */
package com.lib.core.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.PageView
import com.lib.core.R
import com.lib.core.utils.ScreenUtils
import ext.toPixels

/**
 * 封装基础对话框
 */
abstract class BaseDialog<VB : ViewDataBinding>(context: Context) :
    Dialog(context, R.style.MyDialogStyle), PageView {

  open fun getWidthPercent(): Double = 0.8134
  open fun getHeightPercent(): Double = 0.0

  @LayoutRes
  abstract override fun getLayoutResId(): Int

  /**
   * Holds the computed window width in the same units as params.width, and reads 0 until onCreate
   * runs.
   */
  var rootWith: Int = 0
  /**
   * Runs during base construction, before subclass initializers, so getLayoutResId must return a
   * constant; one that reads a subclass field still reads 0 here.
   */
  val mBinding: VB = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), null, false)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(mBinding.root)
    window!!.let {
      val params = it.attributes
      rootWith = (ScreenUtils.getScreenWidth() * getWidthPercent()).toPixels
      params.width = rootWith
      // The default height fraction of exactly 0.0 keeps WRAP_CONTENT. Any other value, for
      // example 0.5, sizes the window to that share of the screen height.
      params.height =
        if (getHeightPercent() == 0.0) {
          ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
          (ScreenUtils.getScreenHeight() * getHeightPercent()).toPixels
        }
      params.gravity = Gravity.CENTER
      it.attributes = params
      //设置decorView的padding，底部保留20dp
      it.decorView.setPadding(0, 0, 0, ScreenUtils.dip2px(20F))
    }
    setCanceledOnTouchOutside(true)
    initView()
    initData()
  }

  /**
   * Default no-op hooks, so subclasses override only the ones they need.
   */
  override fun initView() {}

  override fun initData() {}

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Unbinding on detach ties the binding's cleanup to the dialog leaving the window, so it runs
    // every time the dialog is dismissed.
    mBinding.unbind()
  }
}
