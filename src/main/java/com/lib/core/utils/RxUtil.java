/*
 * Keeps one static CompositeDisposable shared by every caller in the process, so subscriptions
 * added through addSubscribe can be cancelled together by unSubscribeAll or singly by
 * unSubscribes. It also installs a global RxJava error handler that sends errors to Logger. That
 * handler is in place only after init has run.
 */
package com.lib.core.utils;

import com.lib.core.logger.Logger;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

public class RxUtil {

    private static CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public static void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public static CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    public static void init() {
        // Registers with RxJavaPlugins and replaces any handler set earlier; errors that cannot be
        // delivered to a subscriber arrive at onInitError.
        RxJavaPlugins.setErrorHandler(RxUtil::onInitError);
    }

    private static void onInitError(Throwable throwable) {
        Logger.error(throwable);
    }

    public static void unSubscribe(Disposable disposable) {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * clear disposes every held subscription but leaves the container open, so later addSubscribe
     * calls still work.
     */
    public static void unSubscribeAll() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * CompositeDisposable.remove also disposes the subscription when it is held; a subscription
     * that is not held is left running.
     */
    public static void unSubscribes(Disposable disposable) {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.remove(disposable);
        }
    }

    public static void handleError(Throwable err) {
        onInitError(err);
    }
}
