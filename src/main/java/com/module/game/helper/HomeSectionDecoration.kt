/*
 * Sets spacing for items of a grid RecyclerView from each item's span index and span size, and
 * does nothing under any other layout manager. Full-row items keep zero offsets. Two-span items
 * and one-span items get side gaps chosen by start column, plus a 10dp bottom gap. The draw
 * overrides only call the base class.
 */
package com.module.game.helper

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.core.logger.Logger
import com.lib.core.utils.ScreenUtils
import kotlin.math.roundToInt

class HomeSectionDecoration :RecyclerView.ItemDecoration(){

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val manager = parent.layoutManager
        if (manager is GridLayoutManager) {
            val spanCount = manager.spanCount
            when(val params = view.layoutParams){
                is GridLayoutManager.LayoutParams -> {
                    val left  = params.spanIndex
                    val right = left + params.spanSize
                    Logger.log("left:%s spanSize:%s  right:%s",left,params.spanSize,right)
                    // RecyclerView clears outRect before calling this method, so returning here
                    // leaves a full-width item with no spacing.
                    if(left ==0 && right == spanCount){
                        return
                    }
                    // Two-span items starting at index 0 get 12dp outside and 4.5dp inside, and
                    // index 2 gets the mirror, so with four spans both halves lose 16.5dp. Other
                    // start indexes get only the bottom gap.
                    if(params.spanSize == 2){
                        when(left){
                            0 -> {
                                outRect.left = ScreenUtils.dip2px(12)
                                // Fractional dp values are converted as floats and rounded to
                                // whole pixels, so a side may differ from its neighbour by one
                                // pixel.
                                outRect.right = ScreenUtils.dip2fpx(4.5f).roundToInt()
                            }
                            2 -> {
                                outRect.left = ScreenUtils.dip2fpx(4.5f).roundToInt()
                                outRect.right = ScreenUtils.dip2px(12)
                            }
                        }
                        outRect.bottom = ScreenUtils.dip2px(10)
                        return
                    }
                    // One-span items at indexes 0 and 3 get 12dp at the edge and 10.5dp inside,
                    // while indexes 1 and 2 get 11.25dp per side. Each item thus loses 22.5dp, and
                    // the columns stay equal in width.
                    when(left){
                        0 -> {
                            outRect.left = ScreenUtils.dip2px(12)
                            outRect.right = ScreenUtils.dip2fpx(10.5f).roundToInt()
                        }
                        1 -> {
                            outRect.left = ScreenUtils.dip2fpx(11.25f).roundToInt()
                            outRect.right = ScreenUtils.dip2fpx(11.25f).roundToInt()
                        }
                        2 -> {
                            outRect.left = ScreenUtils.dip2fpx(11.25f).roundToInt()
                            outRect.right = ScreenUtils.dip2fpx(11.25f).roundToInt()
                        }
                        3 -> {
                            outRect.left = ScreenUtils.dip2fpx(10.5f).roundToInt()
                            outRect.right = ScreenUtils.dip2px(12)
                        }
                    }
                    outRect.bottom = ScreenUtils.dip2px(10)
                    Logger.log("left:${outRect.left},top:${outRect.top},right:${outRect.right},bottom:${outRect.bottom}")
                }
            }


        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }
}
