package com.elririo.sdk;

import com.elririo.sdk.network.Response;

/**
 * One API request, run on the SDK's request queue once enqueued. As everywhere in this SDK's
 * network layer, a result arrives in onErrorResponse and a failure in onResponse, on the main
 * thread.
 */
public interface Call<T> {
    void enqueue(Response.Listener<T> listener);

    void cancel();
}
