package com.elririo.sdk.network;

import java.net.SocketTimeoutException;

/**
 * Runs one request on the queue's executor: performs it, parses the answer and posts the result
 * through the queue's delivery, then frees its slot in the queue.
 */
public class RequestTask implements Runnable, RequestHandle {
    private final RequestQueue queue;
    private final Request<?> request;
    private volatile boolean finished;

    public RequestTask(RequestQueue queue, Request<?> request) {
        this.queue = queue;
        this.request = request;
    }

    public Request<?> getRequest() {
        return request;
    }

    @Override
    public void run() {
        try {
            if (request.isCanceled()) {
                return;
            }
            NetworkResponse networkResponse = perform();
            queue.getDelivery().postResponse(request, request.parseNetworkResponse(networkResponse));
        } catch (Exception e) {
            queue.getDelivery().postError(request, e);
        } finally {
            finished = true;
            queue.finish(this);
        }
    }

    /**
     * A timed-out attempt is tried again, up to the request's maximum retry count.
     */
    private NetworkResponse perform() throws Exception {
        while (true) {
            try {
                return queue.getNetwork().performRequest(request);
            } catch (SocketTimeoutException e) {
                if (request.getRetryCount() >= request.getMaxRetryCount() || request.isCanceled()) {
                    throw e;
                }
                request.setRetryCount(request.getRetryCount() + 1);
            }
        }
    }

    @Override
    public void cancel() {
        request.cancel();
    }

    @Override
    public boolean isFinished() {
        return finished;
    }
}
