/*
 * Indicator view that hands measuring and drawing to the mIDrawer of an IndicatorDrawerHolder
 * built from the base class's mIndicatorOptions. Option changes go to both the base view and the
 * holder, and reset replaces the holder before the base reset runs.
 */
package app.indicator.view

import android.content.Context
import android.graphics.Canvas
import app.indicator.listener.BaseIndicatorView
import drawer.IndicatorDrawerHolder
import options.IndicatorOptions

class IndicatorView(context: Context) : BaseIndicatorView(context, null, 0) {
    var drawer: IndicatorDrawerHolder = IndicatorDrawerHolder(mIndicatorOptions)
    override fun reset() {
        drawer = IndicatorDrawerHolder(mIndicatorOptions)
        super.reset()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //设置角度
        if (mIndicatorOptions.orientation == 1) {
            // Orientation 1 turns the canvas 90 degrees about (width/2, width/2), and orientation
            // 3 turns it 180 degrees about the centre.
            canvas.rotate(90f, width / 2f, width / 2f)
        } else if (mIndicatorOptions.orientation == 3) {
            //反向
            canvas.rotate(180f,width/2f,height/2f)
        }
        //DO draw
        drawer.mIDrawer.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size from super.onMeasure is replaced by the drawer's measured width and height.
        val measure = drawer.mIDrawer.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measure.width, measure.height)
    }


    override fun setIndicatorOptions(options: IndicatorOptions) {
        super.setIndicatorOptions(options)
        drawer.setIndicatorOptions(options)
    }

    /**
     * Only updates the options; nothing here requests a new layout or redraw.
     */
    fun setOrientation(orientation: Int) {
        mIndicatorOptions.orientation = orientation
    }
}
