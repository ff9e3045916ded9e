/*
 * Keeps a synchronized stack of activities, filled by addActivity and emptied by removeActivity,
 * so that finishAllActivity can close them all at once and appExit can also end the process.
 */
package com.lib.core.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the activities not yet destroyed, kept by BaseActivityLifecycleCallbacks.
 */
public final class AppManager {

    private static volatile AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        // Removes only the first matching entry, so an activity added twice stays in the stack
        // once; an activity that is not in the stack is ignored.
        activityStack.remove(activity);
    }

    public synchronized void finishAllActivity() {
        // Iterating over a copy lets the stack change during the loop without a
        // ConcurrentModificationException; activities that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Finishes every activity; unless isBackground is set, the process is ended too.
     */
    public void appExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            System.exit(0);
        }
    }
}
