/*
 * Shared toolbar consumers that find the hosting activity from the clicked view, then either
 * finish it or run its back handling.
 */
package com.lib.core.binding.command;

import android.app.Activity;
import android.view.View;

import com.lib.core.utils.ActivityUtils;

public class CommonToolbarBinding {
    public static BindingConsumer<View> finishCommand = new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // When no activity can be found from the view, the click does nothing.
            Activity activity = ActivityUtils.getActivityFromView(view);
            if (null != activity) {
                activity.finish();
            }
        }
    };
    public static BindingConsumer<View> backCommand = new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            Activity activity = ActivityUtils.getActivityFromView(view);
            if (null != activity) {
                // Unlike finish, this leaves the outcome to the activity's own back handling.
                activity.onBackPressed();
            }
        }
    };
}
