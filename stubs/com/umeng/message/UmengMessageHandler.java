/*
 * Stand-in for the Umeng push SDK's current API (not served by any registry here): what to do with
 * an arriving message. No messages arrive here, so the defaults do nothing.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /** The notification to show for a message; null means none of its own. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
