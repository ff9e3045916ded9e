package com.elririo.sdk.core.request;

import androidx.annotation.Nullable;

import com.elririo.sdk.network.Request;
import com.elririo.sdk.network.Response.Listener;

/**
 * A request for image data. RequestQueue runs at most six of these at once.
 */
public abstract class BitmapRequest<T> extends Request<T> {

    public BitmapRequest(int method, String url, @Nullable Listener<T> listener) {
        super(method, url, listener);
    }
}
