/*
 * Base click listener that drops taps FastClickUtil judges too quick, logging them, and passes the
 * rest to onExecuteClick; the optional activity name is handed to that check as its key.
 */
package com.lib.core.helper.fastclick;

import android.view.View;

import com.lib.core.logger.Logger;

public abstract class FastClickListener implements View.OnClickListener {
    private String mActivitySimpleName;

    public FastClickListener() {

    }

    public FastClickListener(String activitySimpleName) {
        this.mActivitySimpleName = activitySimpleName;
    }


    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick(mActivitySimpleName)) {
            Logger.log("快速地点击拦截" + v);
            return;
        }
        onExecuteClick(v);
    }

    /**
     * Called only for clicks that passed the fast-click check.
     */
    public abstract void onExecuteClick(View v);
}
