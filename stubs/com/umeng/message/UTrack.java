/*
 * Stand-in for the Umeng push SDK's current API (not served by any registry here): push
 * statistics. No push service is reached, so nothing is reported.
 */
package com.umeng.message;

import com.umeng.message.entity.UMessage;

public final class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    private UTrack() {
    }

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMfrPushMsgClick(UMessage msg) {
    }

    public void trackMsgArrival(UMessage msg) {
    }

    public void trackMsgClick(UMessage msg) {
    }

    public void trackMsgDismissed(UMessage msg) {
    }

    public void trackMsgShow(UMessage msg) {
    }
}
