/*
 * Holds one lazily created process-wide instance with a bounded thread pool for disk work and an
 * executor that posts to the main looper. getInstance builds it on first use with double-checked
 * locking, which relies on the volatile field. The static hooks give pool threads numbered names
 * and decide what happens to tasks a pool refuses; the disk pool is wired to the first pair
 * through its factory and reject handler.
 */
package com.lib.core.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.lib.core.logger.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * App-wide executors: a pool for disk work and the main thread. The thread factories and reject
 * handlers of the pools (ExecutorThreadFactory, ExecutorRejectHandler) call back into the static
 * hooks below.
 */
public final class AppExecutor {

    private static final AtomicInteger FIRST_THREAD_COUNT = new AtomicInteger(1);
    private static final AtomicInteger SECOND_THREAD_COUNT = new AtomicInteger(1);

    private static volatile AppExecutor instance;

    private final ThreadPoolExecutor diskIO;
    private final Executor mainThread = new MainThreadExecutor();

    private AppExecutor() {
        // There are at least two core threads. With 4 processors the pool keeps 4 threads, may
        // grow to 8 and queues up to 128 tasks; extra threads are only added once the queue is
        // full, and they end after 30 idle seconds.
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        diskIO = new ThreadPoolExecutor(cores, cores * 2, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(128),
                ExecutorThreadFactory.FIRST_FACTORY, ExecutorRejectHandler.FIRST_POLICY);
    }

    public static AppExecutor getInstance() {
        if (instance == null) {
            synchronized (AppExecutor.class) {
                if (instance == null) {
                    instance = new AppExecutor();
                }
            }
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    static Thread newFirstThread(Runnable r) {
        Thread thread = new Thread(r, "app-disk-" + FIRST_THREAD_COUNT.getAndIncrement());
        // Daemon threads do not keep the JVM alive when it exits.
        thread.setDaemon(true);
        return thread;
    }

    static Thread newSecondThread(Runnable r) {
        Thread thread = new Thread(r, "app-worker-" + SECOND_THREAD_COUNT.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }

    /**
     * A full disk pool runs the task on the submitting thread, unless the pool is shut down.
     */
    static void rejectFirst(Runnable r, ThreadPoolExecutor executor) {
        if (!executor.isShutdown()) {
            // If the pool is already shut down, the task is dropped without running.
            r.run();
        }
    }

    static void rejectSecond(Runnable r, ThreadPoolExecutor executor) {
        Logger.error("task rejected: %s", r);
        throw new RejectedExecutionException("Task " + r + " rejected from " + executor);
    }

    private static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Always posts, so even a call made on the main thread runs the task later rather than
            // inline.
            handler.post(command);
        }
    }
}
