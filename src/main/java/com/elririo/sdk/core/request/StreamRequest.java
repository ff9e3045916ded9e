package com.elririo.sdk.core.request;

import androidx.annotation.Nullable;

import com.elririo.sdk.network.NetworkResponse;
import com.elririo.sdk.network.Response;
import com.elririo.sdk.network.Response.Listener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches a body and hands it on as a stream, e.g. image bytes for ImageLoader to decode.
 */
public class StreamRequest extends BitmapRequest<InputStream> {

    public StreamRequest(int method, String url, @Nullable Listener<InputStream> listener) {
        super(method, url, listener);
    }

    @Override
    public Response<?> parseNetworkResponse(NetworkResponse response) {
        if (!response.isSuccessful()) {
            return Response.forError(new IOException("HTTP " + response.statusCode + " for " + getUrl()));
        }
        return Response.forSuccess(new ByteArrayInputStream(response.data));
    }
}
