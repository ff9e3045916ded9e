/*
 * Posts a request's result or error to its listener on one of two executors: the main looper
 * through the given Handler when isShouldCache() is true, a cached thread pool otherwise. Each
 * delivery is wrapped in a DeliveryRunnable, which checks cancellation when it runs rather than
 * when it is posted.
 */
package com.elririo.sdk.network;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ResponseDelivery {
    private final Executor backgroundExecutor = Executors.newCachedThreadPool();
    private final Executor mainExecutor;
    public ResponseDelivery(Handler handler) {
        this.mainExecutor = new Executor() {
            @Override
            public void execute(@NonNull Runnable command) {
                handler.post(command);
            }
        };
    }
    public Executor getMainExecutor() {
        return mainExecutor;
    }
    public Executor selectExecutor(Request<?> request) {
        return request != null && request.isShouldCache() ? mainExecutor : backgroundExecutor;
    }
    public void postError(Request<?> request, Exception error) {
        selectExecutor(request)
                .execute(new DeliveryRunnable(request, Response.forError(error)));
    }
    public void postResponse(Request<?> request, Response<?> response) {
        selectExecutor(request)
                .execute(new DeliveryRunnable(request, response));
    }




    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class DeliveryRunnable implements Runnable {
        private final Request request;
        private final Response response;

        @SuppressWarnings({"rawtypes", "unchecked"})
        public DeliveryRunnable(Request request, Response response) {
            this.request = request;
            this.response = response;
        }

        @Override
        public void run() {
            // Checking at run time means a cancel() between posting and running suppresses the
            // delivery.
            if (!request.isCanceled()) {
                Exception error = response.getError();
                try {
                    // A response without an error goes to deliverError, which calls
                    // onErrorResponse with the result; one with an error goes to deliverResponse
                    // and onResponse.
                    if (error == null) {
                        request.deliverError(response);
                    } else {
                        request.deliverResponse(response);
                    }
                }catch (Exception e){
                    // An exception thrown by the listener is passed back through deliverResponse
                    // as an error response.
                    request.deliverResponse(Response.forError(e));
                }

            }
        }
    }


}
