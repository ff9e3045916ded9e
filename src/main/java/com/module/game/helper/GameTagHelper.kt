/*
 * Rebuilds a LinearLayoutCompat as a row of at most four small rounded text tags, one per config,
 * with colors taken from each config's tagColorConfig. A null or empty list leaves the container
 * empty and gone. Otherwise the container is made visible before the tags are added.
 */
package com.module.game.helper

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lib.core.extensions.gone
import com.lib.core.extensions.visible
import com.lib.core.utils.ScreenUtils
import com.lib.model.game.GameDetailTagConfig
import style.StyleHelper

object GameTagHelper {

    fun initGameTag(container : LinearLayoutCompat, configs : List<GameDetailTagConfig> ?=null){
        container.removeAllViews()
        if(configs == null || configs.isEmpty()){
            container.gone()
            return
        }else{
            container.visible()
        }
        // Example: six configs keep the first four, and three configs keep all three.
        val list = if(configs.size >=4){
            configs.subList(0,4)
        }else{
            configs
        }
        for((_,config) in list.withIndex()){
            val dot = TextView(container.context)
            // A missing background color uses the literal fallback with a 6f corner radius, and a
            // missing text color falls back to black.
            dot.background = StyleHelper.parseCornerDrawable(config.tagColorConfig?.backgroundColor?:"#DDF7FF",6f)
            val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(15))
            layoutParams.rightMargin = ScreenUtils.dip2px(4)
            dot.setPadding(ScreenUtils.dip2px(4),0,ScreenUtils.dip2px(4),0)
            dot.gravity = Gravity.CENTER
            dot.layoutParams = layoutParams
            dot.textSize = 10f
            dot.setTextColor(StyleHelper.parseColorDefault(config.tagColorConfig?.frontColor,Color.BLACK))
            dot.text = config.tagName
            container.addView(dot)
        }
    }
}
