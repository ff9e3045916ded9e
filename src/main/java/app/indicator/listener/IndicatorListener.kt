/*
 * ViewPager page-change listener for an indicator that also accepts IndicatorOptions and can be
 * reset.
 */
package app.indicator.listener

import androidx.viewpager.widget.ViewPager
import options.IndicatorOptions

interface IndicatorListener : ViewPager.OnPageChangeListener {
    fun setIndicatorOptions(options: IndicatorOptions)
    fun reset()

}
