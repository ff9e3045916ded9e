/*
 * Defines the contract for a view that supplies the FrameLayout used as its banner container.
 */
package com.module.base.third.xi9y

import android.widget.FrameLayout

interface IBannerView {
    fun getBannerContainer(): FrameLayout
}
