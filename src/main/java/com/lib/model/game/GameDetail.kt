/*
 * Holds a user's game detail data mapped by Gson, including the activity and extra-welfare lists,
 * feature flags, the grade, help and service strings, and optional ad reward info read from the
 * JSON key ADInfo.
 */
package com.lib.model.game

import com.google.gson.annotations.SerializedName

/**
 * When this is built in Kotlin code with arguments left out, the lists default to empty and the
 * strings and ad info default to null.
 */
data class GameDetail(
        val userId: Int = 0,
        /**
         * 游戏列表，组件列表，有奖活动
         */
        val activityList: List<ActivityList> = emptyList(),
        /**
         * 游戏列表，组件列表，额外福利
         */
        val exWelfareList: List<ExWelfareList> = emptyList(),
        /**
         * 是否支持安卓Q，false:不支持，true:支持
         */
        val supportAndroidQ: Boolean = false,
        /**
         * 评级
         */
        val grade: Int = 0,
        /**
         * 是否显示大V信息
         */
        val showProInfo: Boolean = false,
        /**
         * 是否有新人红利
         */
        val chNewUser: Boolean = false,
        /**
         * 帮助中心
         */
        val helping: String? = null,
        /**
         * 客服中心
         */
        val callingService: String? = null,
        /**
         * 广告奖励信息
         */
        @SerializedName("ADInfo")
        val adInfoBean: AdInfoBean? = null
)
