/*
 * Names the keys for a handful of app settings: phone code, device id, a stored time, agreement
 * and protocol flags, and a concern prompt flag. Each setting is read or written through the
 * default store that SPUtils.getInstance() returns. Each getter fixes its own default, so an
 * absent key reads as false, true, "0", 0 or null depending on the setting.
 */
package com.lib.core.utils;

/**
 * @ClassName SPManager
 * @Description sp共享参数工具类
 */

public class SPManager {

    private static final String SP_PHONE_CODE = "sp_phone_code";
    private static final String SP_DEVICE_ID = "sp_device_id";
    private static final String SP_ADDRESS_TIME = "sp_address_time";
    public static final String SHOW_AGREEMENT = "show_agree";
    private static final String SP_ADD_CONCERN_SHOW = "sp_add_concern_show";
    public static final String SHOW_PROTOCOL = "show_protocol";

    public static boolean getShowProtocol() {
        return SPUtils.getInstance().getBoolean(SHOW_PROTOCOL, false);
    }

    public static void saveShowProtocol(boolean show) {
        SPUtils.getInstance().saveBoolean(SHOW_PROTOCOL, show);
    }

    public static void saveShowAgree() {
        SPUtils.getInstance().saveBoolean(SHOW_AGREEMENT, true);
    }

    /**
     * Boxes the stored flag; it becomes true only after saveShowAgree, since no method here writes
     * false to this key.
     */
    public static Boolean showAgree() {
        return SPUtils.getInstance().getBoolean(SHOW_AGREEMENT, false);
    }

    /**
     * Returns null when no phone code has been saved.
     */
    public static String getPhoneCode() {
        return SPUtils.getInstance().getString(SP_PHONE_CODE);
    }

    public static void savePhoneCode(String phoneCode) {
        SPUtils.getInstance().saveString(SP_PHONE_CODE, phoneCode);
    }

    /**
     * Falls back to the string "0" when no id has been saved.
     */
    public static String getDeviceID() {
        return SPUtils.getInstance().getString(SP_DEVICE_ID,"0");
    }

    public static void saveDeviceID(String deviceID) {
        SPUtils.getInstance().saveString(SP_DEVICE_ID, deviceID);
    }

    public static long getAddressTime() {
        return SPUtils.getInstance().getLong(SP_ADDRESS_TIME,0);
    }

    public static void saveAddressTime(long time) {
        SPUtils.getInstance().saveLong(SP_ADDRESS_TIME, time);
    }

    /**
     * Unlike the other flags, this one reads true until false has been saved.
     */
    public static boolean getAddConcernShow(){
        return SPUtils.getInstance().getBoolean(SP_ADD_CONCERN_SHOW,true);
    }

    public static void saveAddConcernShow(boolean showConcern) {
        SPUtils.getInstance().saveBoolean(SP_ADD_CONCERN_SHOW, showConcern);
    }

}
