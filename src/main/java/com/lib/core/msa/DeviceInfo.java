/*
 * Mutable holder for device advertising IDs and flags, filled by DeviceHelper.getOAID; toString
 * prints each field on its own line for logging.
 */
package com.lib.core.msa;

public class DeviceInfo {
    public String oaid;
    /**
     * DeviceHelper leaves vaid and aaid unset, so they stay null and print as null.
     */
    public String vaid;
    public String aaid;
    public boolean support = false;
    public boolean isLimited = false; //设备是否限制广告 true 设备被限制 false 没有被限制

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DeviceInfo{");
        sb.append("   \noaid='").append(oaid).append('\'');
        sb.append(",  \n vaid='").append(vaid).append('\'');
        sb.append(",  \n aaid='").append(aaid).append('\'');
        sb.append(",  \n support=").append(support);
        sb.append(",  \n isLimited=").append(isLimited);
        sb.append("\n}");
        return sb.toString();
    }
}
