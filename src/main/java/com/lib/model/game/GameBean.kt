/*
 * Holds one game or ad listing as a mutable data class in which every field has a default, so any
 * subset can be filled in. Two computed properties choose display text from tabType, and the
 * companion object holds integer codes for status and game type.
 */
package com.lib.model.game

data class GameBean(
        var adid: Long = 0,
        var adname: String? = null,
        var adnamecut: String? = null,
        var issue: String? = null,
        var hasDayRank: Boolean = false,
        var hasDayTask: Boolean = false,
        var adtype: Int = 0,
        var intro: String? = null,
        var appsize: String? = null,
        var imgurl: String? = null,
        var showmoney: String? = null,
        var earnmoney: String? = null,
        var earnMoney: String? = null,
        var starttime: String? = null,
        var stoptime: String? = null,
        var ustatus: Int = 0,
        var unit: String? = null,
        var adlink: String? = null,
        var first_des: String? = null,
        var longMoney: Double = 0.0,
        var magnitude: String? = null,
        var trialinfo: String? = null,
        var pagename: String? = null,
        var stoptimsec: Long = 0,
        var avgMoney: String? = null,
        var bindtime: String? = null,
        var regtime: String? = null,
        var playinfo: String? = null,
        var useNative: Boolean = true,
        var isFollow: Int = 0,
        var newAd: Boolean = false,
        var tabType: Int = 0,
        var isHide: Boolean = false,
        var tag: String? = null,
        var event: String? = null,
        var note: String? = null,
        var money: String? = null
) {

    /**
     * Only tabType -4 gets the first label; every other value, including the default 0, gets the
     * second.
     */
    val buttonShow: String
        get() = if (tabType == -4) "继续玩" else "3分钟赚取"

    val description: String?
        get() {
            // When tabType is -2 the text comes from playinfo, otherwise from intro; either can be
            // null because both default to null.
            return if (tabType == -2) {
                playinfo
            } else intro
        }

    companion object {

        /**
         * The values overlap: 3 is both HAVE_REG_TWO and HANDLE_GAME, and 2 is both HAVE_REG and
         * APP_GAME, so a code's meaning depends on the field it is compared with.
         */
        const val HAVE_DOWN = 1
        const val HAVE_REG_TWO = 3
        const val HAVE_REG = 2
        const val HANDLE_GAME = 3
        const val APP_GAME = 2
        const val UN_DOWN = 0

        const val PUZZLE_GAME = 1

        const val FISHING_GAME = 6

        const val H5_GAME = 7

        /**
         * Runtime retention keeps these annotations visible to reflection; they declare no
         * members.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class GameStatus

        @Retention(AnnotationRetention.RUNTIME)
        annotation class AdvertType
    }
}
