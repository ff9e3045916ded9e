package com.elririo.sdk.network;

/**
 * What RequestQueue.add gives back for a queued request.
 */
public interface RequestHandle {
    /**
     * The request's listener is not called after this.
     */
    void cancel();

    boolean isFinished();
}
