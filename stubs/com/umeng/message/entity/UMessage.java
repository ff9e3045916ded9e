/* Stand-in for the Umeng push SDK's current API (not served by any registry here): a push message. */
package com.umeng.message.entity;

public class UMessage {
    /** The message's custom payload. */
    public String custom;

    @Override
    public String toString() {
        return "UMessage{custom=" + custom + "}";
    }
}
