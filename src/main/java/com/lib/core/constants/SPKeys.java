/*
 * Gathers string key constants in one place, so code that writes a saved entry and code that reads
 * it use the same literal key.
 */
package com.lib.core.constants;

public class SPKeys {


    /**
     * 一个字段表示是否已同意协议
     */
    public static final String SP_SHOW_AGREE = "show_agree";
    /**
     *  展示隐私协议
     */
    public static final String SP_SHOW_PROTOCOL = "show_protocol";

    public static final String SP_DEVICE_ID="sp_device_id";
    public static final String SP_ADDRESS_TIME="sp_address_time";
    /**
     * 判断加关注图标是否展示
     */
    public static final String SP_ADD_CONCERN_SHOW="sp_add_concern_show";

    public static final String SP_PHONE_CODE = "sp_phone_code";
}
