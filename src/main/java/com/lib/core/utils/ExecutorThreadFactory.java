/*
 * Thread factory that hands thread creation to one of two AppExecutor methods, chosen by a fixed
 * int mode; the shared instances use modes 0 and 1.
 */
package com.lib.core.utils;

import java.util.concurrent.ThreadFactory;

public final class ExecutorThreadFactory implements ThreadFactory {

    public static final ExecutorThreadFactory FIRST_FACTORY = new ExecutorThreadFactory(0);

    public static final ExecutorThreadFactory SECOND_FACTORY = new ExecutorThreadFactory(1);

    public final int mode;

    public ExecutorThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable r) {
        final Thread t;
        switch (mode) {
            case 0:
                t = AppExecutor.newFirstThread(r);
                break;
            // Any nonzero mode uses the second creator.
            default:
                t = AppExecutor.newSecondThread(r);
                break;
        }
        return t;
    }
}
