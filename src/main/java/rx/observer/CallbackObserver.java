/*
 * Adapts four callbacks into a stream observer that is also its own disposable handle, keeping the
 * upstream handle in the inherited AtomicReference. onSubscribe stores the handle through setOnce
 * and then passes this object to the subscribe callback, and onNext forwards items until disposed.
 * onComplete and onError set DISPOSED before running their callback, so a later terminal signal is
 * ignored by onComplete or sent to ErrorHandler by onError. A throwable from any callback is
 * rethrown if fatal, otherwise routed to onError or ErrorHandler.
 */
package rx.observer;

import java.util.concurrent.atomic.AtomicReference;

import disposable.DisposableHandle;

import exceptions.CombinedException;

import functions.DisposeAction;
import functions.ThreadCallback;

import plugins.ErrorHandler;

import state.DisposableStates;

import stream.StreamObserver;

import util.CommonUtils;

public final class CallbackObserver<T> extends AtomicReference<DisposableHandle> implements StreamObserver<T>, DisposableHandle {
    public final DisposeAction onComplete;
    public final ThreadCallback<? super Throwable> onError;
    public final ThreadCallback<? super T> onNext;
    public final ThreadCallback<? super DisposableHandle> onSubscribe;

    public CallbackObserver(ThreadCallback<? super T> threadCallback, ThreadCallback<? super Throwable> threadCallback2, DisposeAction disposeAction, ThreadCallback<? super DisposableHandle> threadCallback3) {
        this.onNext = threadCallback;
        this.onError = threadCallback2;
        this.onComplete = disposeAction;
        this.onSubscribe = threadCallback3;
    }

    @Override // stream.StreamObserver
    public void onNext(T t) {
        // Items that arrive after dispose or after a terminal signal are dropped.
        if (!isDisposed()) {
            try {
                this.onNext.accept(t);
            } catch (Throwable th) {
                CommonUtils.throwIfFatal(th);
                ((DisposableHandle) get()).dispose();
                onError(th);
            }
        }
    }

    @Override // stream.StreamObserver
    public void onSubscribe(DisposableHandle disposable) {
        // The subscribe callback runs only when setOnce accepts this handle.
        if (DisposableStates.setOnce(this, disposable)) {
            try {
                this.onSubscribe.accept(this);
            } catch (Throwable th) {
                CommonUtils.throwIfFatal(th);
                // Disposes the handle just received, then reports the callback's failure through
                // onError.
                disposable.dispose();
                onError(th);
            }
        }
    }

    @Override // disposable.DisposableHandle
    public boolean isDisposed() {
        return get() == DisposableStates.DISPOSED;
    }

    @Override // disposable.DisposableHandle
    public void dispose() {
        DisposableStates.dispose(this);
    }

    @Override // stream.StreamObserver
    public void onComplete() {
        if (!isDisposed()) {
            // Setting DISPOSED before the callback makes a signal or dispose arriving during it
            // see this observer as finished.
            lazySet(DisposableStates.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                CommonUtils.throwIfFatal(th);
                // onError would see DISPOSED and only forward the error, so a failing completion
                // callback goes straight to ErrorHandler.
                ErrorHandler.handleError(th);
            }
        }
    }

    @Override // stream.StreamObserver
    public void onError(Throwable th) {
        if (!isDisposed()) {
            lazySet(DisposableStates.DISPOSED);
            try {
                this.onError.accept(th);
            } catch (Throwable th2) {
                CommonUtils.throwIfFatal(th2);
                // Both the original error and the callback's own failure are reported together.
                ErrorHandler.handleError(new CombinedException(th, th2));
            }
        } else {
            // A late error is still reported globally rather than dropped.
            ErrorHandler.handleError(th);
        }
    }
}
