/*
 * Stand-in for the Umeng push SDK's current API (not served by any registry here): the activity a
 * vendor-channel push opens, which hands the push to onMessage. No pushes arrive here, so
 * onMessage is only the hook subclasses override.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onMessage(Intent intent) {
    }
}
