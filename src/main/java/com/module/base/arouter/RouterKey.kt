/*
 * Bundle key names that PageUtils attaches to postcards; a receiving page has to read the same
 * strings, so changing a value changes the key on both sides.
 */
package com.module.base.arouter

object RouterKey {
    const val PAGE_TYPE = "pageType"

    const val KEY_URL = "url"

    const val KEY_TAB = "tab"

    const val KEY_ARG = "arg"

    /**
     * Several pages share this key with different value types: a String in bindAddress and
     * gameSearch, and a Parcelable in messageDetail.
     */
    const val KEY_CONTENT = "content"

    const val KEY_EXT_DATA = "extData"

    const val KEY_CAN_REFRESH = "refresh"

    const val KEY_PARAMS = "params"

    const val KEY_HIDE_TOOL_BAR = "hideBar"

    const val KEY_SHOW_PROGRESS = "showProgress"


    const val KEY_TYPE = "type"

    const val KEY_WITH_DRAW_TYPE = "withdrawType"

    const val KEY_MINI_ID = "miniId"

    const val KEY_MINI_PATH = "miniPath"
    /**
     * The account id travels as a String extra, not a Long.
     */
    const val KEY_ACCOUNT_ID = "accountId"
    const val KEY_ACCOUNT = "account"

    const val KEY_REAL_NAME = "realName"

    const val KEY_ID_CARD = "idCard"

    const val KEY_CAN_CHANGE = "canChange"

    const val KEY_PLATFORM = "platform"



    const val GAME_ID = "gameId"



    const val WEB_STATUS_DARK = "statusDark"
    const val WEB_SHOW_STATUS = "showStatus"
    const val WEB_SHOW_CONTROL = "showControl"
    const val WEB_TOOLBAR_COLOR = "toolsColor"
    const val WEB_TITLE_COLOR = "titleColor"
}
