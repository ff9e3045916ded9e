/*
 * Keeps the signed-in user as a UserBean cached in mUserBean and persisted in the tab_user store
 * under sp_user, loaded lazily by getUserBean. Most accessors call getUserBean before reading the
 * field. needLogin treats missing data, or a refresh expiry at or before ApiConfig.serverTime, as
 * logged out. needRefreshToken checks the access-token expiry only after needLogin passes.
 */
package com.lib.model.helper

import com.lib.core.constants.ApiConfig
import com.lib.core.utils.DateUtil
import com.lib.core.utils.JSONUtils
import com.lib.core.utils.MD5Utils
import com.lib.core.utils.SPUtils
import com.lib.model.model.UserBean
import com.lib.model.model.UserToken
import com.lib.core.logger.Logger

object UserUtils {
    private const val TAB_USER: String = "tab_user"
    private const val SP_USER: String = "sp_user"

    // Token更新时间半天一次
    private const val TIME_UPDATE_SESSION_HOUR = 12


    @JvmStatic
    var mUserBean: UserBean? = null

    @JvmStatic
    fun getUserBean(): UserBean? {
        Logger.debug("getUserBean userBean start:" + mUserBean)
        if (null == mUserBean) {
            mUserBean = SPUtils.getInstance(
                TAB_USER
            ).getObject<UserBean>(
                SP_USER,
                UserBean::class.java
            )
        }

        Logger.debug("getUserBean userBean:" + mUserBean)
        return mUserBean
    }

    @JvmStatic
    fun saveUserBean(userBean: UserBean?) {
        Logger.debug("saveUserBean userBean:" + userBean)
        mUserBean = userBean
        SPUtils.getInstance(TAB_USER)
            .saveObjectCommit(SP_USER, userBean)
    }

    @JvmStatic
    fun saveUserToken(token: UserToken?) {
        Logger.debug("saveUserToken token:" + token)
        // This does not call getUserBean, so with no cached bean the token is dropped and a null
        // bean is passed to the store.
        mUserBean?.token = token
        SPUtils.getInstance(TAB_USER)
            .saveObjectCommit(SP_USER, mUserBean)
    }

    @JvmStatic
    fun getUserId(): Long {
        getUserBean()
        // A result of 0 means no user, matching the userId <= 0 checks elsewhere.
        return mUserBean?.userId ?: 0
    }

    @JvmStatic
    fun getUserJson(): String {
        getUserBean()
        return JSONUtils.objToJson(mUserBean) ?: ""
    }

    @JvmStatic
    fun getToken(): String {
        getUserBean()
        return mUserBean?.token?.token ?: ""
    }

    @JvmStatic
    fun wasVisitorUser(): Boolean {
        getUserBean()
        // Visitor means no bean, a non-positive userId or no token; unlike needLogin, expiry is
        // not checked.
        return null == mUserBean
                || mUserBean!!.userId <= 0
                || null == mUserBean!!.token
    }

    @JvmStatic
    fun getKeyCode(): String {
        getUserBean()
        var key: String = ""
        if (null != mUserBean) {
            // The token object is concatenated by its string form, e.g. userId 42 hashes "42"
            // followed by token.toString().
            key = MD5Utils.md5("" + mUserBean!!.userId + mUserBean!!.token) ?: ""
        }
        return key
    }

    @JvmStatic
    fun noUser(): Boolean {
        getUserBean()
        return null == mUserBean
    }

    @JvmStatic
    fun isLogin(): Boolean {
        return !needLogin()
    }

    @JvmStatic
    fun needLogin(): Boolean {
        Logger.error("needLogin")
        getUserBean()

        // Any missing piece means logged out before any time is parsed.
        if (null == mUserBean
            || mUserBean!!.userId <= 0
            || null == mUserBean!!.token
            || mUserBean!!.token?.refreshExpiredTime.isNullOrEmpty()
        ) {
            return true
        }

        val refreshExpiredTimeStamp: Long = DateUtil
            .getTimeStampByString(
                mUserBean!!.token?.refreshExpiredTime
            )
        Logger.error("needLogin refreshExpiredTimeStamp:" + refreshExpiredTimeStamp)
        Logger.error("needLogin serverTime:" + ApiConfig.serverTime.get())

        // A non-positive parsed time also forces login; otherwise expiry 1000 with serverTime 1000
        // returns true.
        return (refreshExpiredTimeStamp <= 0
                || refreshExpiredTimeStamp <= ApiConfig.serverTime.get())
    }

    @JvmStatic
    fun needRefreshToken(): Boolean {
        getUserBean()
        // False here does not mean the session is valid, only that a refresh is not the next step.
        if (needLogin()) {
            return false
        }

        val expiredTimeStamp: Long = DateUtil.getTimeStampByString(
            mUserBean?.token?.expiredTime
        )

        // Same rule as needLogin, applied to the access token's expiredTime.
        return (expiredTimeStamp <= 0
                || expiredTimeStamp <= ApiConfig.serverTime.get())
    }
}
