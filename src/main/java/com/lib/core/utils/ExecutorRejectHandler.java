/*
 * Routes tasks that a ThreadPoolExecutor rejects to one of two AppExecutor routines, chosen by an
 * int mode set once in the constructor.
 */
package com.lib.core.utils;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorRejectHandler implements RejectedExecutionHandler {
    public static final ExecutorRejectHandler FIRST_POLICY = new ExecutorRejectHandler(0);

    public static final ExecutorRejectHandler SECOND_POLICY = new ExecutorRejectHandler(1);

    public final int mode;

    public ExecutorRejectHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        switch (mode) {
            case 0:
                AppExecutor.rejectFirst(r, executor);
                break;
            // Every mode other than 0 lands here, including negative values and values above 1.
            default:
                AppExecutor.rejectSecond(r, executor);
                break;
        }
    }
}
