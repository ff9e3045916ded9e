/*
 * Turns ad names and server date strings into display text. The name helpers split on '-':
 * adNameCut keeps the first piece, getPeriod keeps the second and showPeriod tests for the dash.
 * The time helpers parse dates with DateUtil.getTimeStampByString and pass the timestamps to
 * FormatHelper. Each returns a fixed fallback text when an input is null.
 */
package com.module.game.helper

import com.lib.core.helper.FormatHelper
import com.lib.core.utils.DateUtil

object GameHelper {

    @JvmStatic
    fun adNameCut(name : String?):String{
        // Keeps the part before the first '-'
        if(name ==null){
            return ""
        }
        return if(name.contains("-")){
            // Example: "abc-1-2" gives "abc", and "-abc" gives an empty string.
            val strings = name.split("-")
            strings[0]
        }else{
            name
        }
    }

    @JvmStatic
    fun conversionTime(date : String?):String{
        if(date == null){
            return "已结束"
        }
        // Only strings of at least 19 characters are cut to 19 and have 'T' replaced. A shorter
        // string that uses 'T' keeps it, so no time part is found.
        val timer = if(date.length >= 19){
            // Example: input shaped yyyy-MM-ddTHH:mm:ss.SSS is cut to yyyy-MM-ddTHH:mm:ss, then
            // 'T' becomes a space so the next split yields the date and time parts.
            date.substring(0,19).replace("T"," ")
        }else{
            date
        }
        val times = timer.split(" ")
        val firstFlag = times.getOrNull(0)
        val endFlag = times.getOrNull(1)
        val ymd = firstFlag?.split("-")
        val hourMinuteSecond = endFlag?.split(":")
        // The result joins month, day and hour: from the parts yyyy-MM-dd and HH:mm:ss it takes
        // MM, dd and HH.
        return "${ymd?.getOrNull(1)}月${ymd?.getOrNull(2)}日${hourMinuteSecond?.getOrNull(0)}点下线"
    }

    @JvmStatic
    fun remainTimeUnit(start:String?,end: String?):String{
        if(start == null || end == null){
            return "天"
        }
        val startTime = DateUtil.getTimeStampByString(start)
        val endTime = DateUtil.getTimeStampByString(end)
        // A start at or after the end gives the minutes unit directly, so FormatHelper.timeUnit
        // only sees a positive span.
        return if(startTime >= endTime){
            "分钟"
        }else{
            FormatHelper.timeUnit(endTime-startTime)
        }
    }

    @JvmStatic
    fun remainTime(expire: String?):String{
        if(expire == null) return "0天"
        val endTime = DateUtil.getTimeStampByString(expire)
        return FormatHelper.formatRemainTime(System.currentTimeMillis(),endTime)
    }

    @JvmStatic
    fun remainTime(start:String?,end:String?):String{
        if(start ==null || end == null){
            return "0天"
        }
        val startTime = DateUtil.getTimeStampByString(start)
        val endTime = DateUtil.getTimeStampByString(end)
        return FormatHelper.formatRemainTime(startTime,endTime)
    }

    @JvmStatic
    fun getPeriod(name:String?):String{
        if(name ==null){
            return ""
        }
        return if(name.contains("-")){
            // Example: "a-b-c" gives "b", and "a-" gives an empty string.
            val strings = name.split("-".toRegex()).toTypedArray()
            if(strings.size>1){
                strings[1]
            }else{
                ""
            }
        }else{
            ""
        }
    }

    @JvmStatic
    fun showPeriod(name: String?):Boolean{
        return name?.contains("-") ?: false
    }

    @JvmStatic
    fun getTextByState(status:Int):String{
        // Statuses 4, 5 and any other unlisted value all get the unknown-task text.
        return when(status){
            1->"开始任务"
            2->"立即激活"
            3->"打开游戏"
            6-> "请先卸载本地APP"
            7-> "无法参与该任务"
            else -> "未知任务"
        }
    }

    @JvmStatic
    fun surplusTime(start:String?, end: String?):String{
        return if(start == null || end == null){
            "0"
        }else{
            val startTimer = DateUtil.getTimeStampByString(start)
            val endTimer = DateUtil.getTimeStampByString(end)
            // An empty or negative span gives "0" without calling FormatHelper.remainTimes.
            if(startTimer >= endTimer){
                "0"
            }else{
                return FormatHelper.remainTimes(startTimer,endTimer).toString()
            }
        }
    }
}
