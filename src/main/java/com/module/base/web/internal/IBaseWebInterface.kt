/*
 * Adds the host activity and a banner container to IBaseWebView.
 */
package com.module.base.web.internal

import android.app.Activity
import android.widget.FrameLayout

interface IBaseWebInterface : IBaseWebView {
    fun requireActivity(): Activity
    fun getBannerContainer(): FrameLayout
}
