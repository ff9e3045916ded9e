/*
 * Base class for requests run by RequestQueue: it holds the method code, URL, tag and retry count,
 * and supplies defaults for headers, timeout, retries and encoding that subclasses override.
 * Parameters from getParams2() are form-encoded and either appended to the URL for method 0 by
 * getFullUrl() or sent as the body by getBody(). The listener is read under lock for each delivery
 * and dropped by cancel(), so a canceled request reaches no listener. deliverError() calls
 * onErrorResponse and deliverResponse() calls onResponse.
 */
package com.elririo.sdk.network;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.elririo.sdk.core.SdkConfig;
import com.elririo.sdk.network.Response.Listener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;

/**
 * Encapsulates a network request. Subclasses must implement {@link #parseNetworkResponse}.
 *
 */
public abstract class Request<T> {
    /**
     * Guards canceled and mListener.
     */
    private final Object lock = new Object();
    /**
     * Numeric code mapped to a name by getMethodName(); 0 is GET.
     */
    private int method;
    private String userAgent="agent/1.3.2";
    private String url;
    private boolean canceled;
    private int tag=0;
    private int retryCount=0;

    public Request(int method, String url, @Nullable Listener<T> listener) {
        this.method = method;
        this.url = url;
        mListener=listener;
    }
    /**
     * Joins entries as key=value pairs with '&' in the map's iteration order, URL-encoding both
     * sides: q="a b", n="1" gives q=a+b&n=1. A null key or value throws IllegalArgumentException
     * instead of being encoded as text.
     */
    private String encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException(
                            String.format("Request#getParams() returned a map containing a null key or value: (%s, %s). All keys and values must be non-null.",
                                    entry.getKey(), entry.getValue()));
                }
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            // Removes the trailing '&'; an empty map yields an empty string.
            if(encodedParams.length()>0) {
                encodedParams.deleteCharAt(encodedParams.length() - 1);
            }
            return encodedParams.toString();
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }
    /**
     * Does nothing; returns this request.
     */
    public final Request<?> setShouldCache(boolean shouldCache) {
        return this;
    }
    public abstract Response<?> parseNetworkResponse(NetworkResponse response) ;

    /**
     * Subclasses overriding cancel() must call this so the listener is released.
     */
    @CallSuper
    public void cancel() {
        synchronized (lock) {
            canceled = true;
            // Clearing the listener makes any delivery already queued reach nobody.
            mListener = null;
        }
    }
    public void setRetryCount(int count) {
        retryCount=count;
    }

    @GuardedBy("mLock")
    private @Nullable Listener<T> mListener;
    /**
     * Copies the listener under the lock and calls it outside it, so the callback never runs
     * holding the lock; a cancel() after the copy does not stop this call.
     */
    public void deliverError(Response<T> response){
        Listener<T> listener;
        synchronized (lock) {
            listener = mListener;
        }
        if (listener != null) {
            listener.onErrorResponse(response);
        }
    }

    public void setUrl(String url) {
        // Changing the URL always makes this a method-0 request, so getFullUrl() will append
        // parameters to it.
        method=0;
        this.url = url;
    }

    /**
     * The default returns null; subclasses that read the body themselves override it.
     */
    public byte[] getResponseBody(HttpResponse response, ByteArrayPool byteArrayPool) throws IOException {
        return null;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public  void deliverResponse(Response<T> response){
        Listener<T> listener;
        synchronized (lock) {
            listener = mListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }
    /**
     * Sends form-encoded parameters only when getParams2() returns a non-empty map; otherwise
     * there is no body.
     */
    public byte[] getBody() throws IOException, JSONException {
        Map<String, String> params = getParams2();
        if (params != null && params.size() > 0) {
            String paramsEncoding=getParamsEncoding() ;
            try {
                return encodeParameters(params, paramsEncoding).getBytes(paramsEncoding);
            } catch (UnsupportedEncodingException uee) {
                throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
            }
        }
        return null;

    }
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }
    public String getParamsEncoding() {
        return "UTF-8";
    }
    public int getMethod() {
        return method;
    }
    /**
     * Codes outside 0 to 7 give an empty name.
     */
    public String getMethodName() {
        switch (method) {
            case 0:
                return "GET";
            case 1:
                return "POST";
            case 2:
                return "PUT";
            case 3:
                return "DELETE";
            case 4:
                return "HEAD";
            case 5:
                return "OPTIONS";
            case 6:
                return "TRACE";
            case 7:
                return "PATCH";
        }
        return "";
    }
    public int getRetryCount() {
        return retryCount;
    }
    /**
     * 请求的标签
     */
    public int getTag() {
        return tag;
    }
    /**
     * Returns null when getParams2() returns null, and an empty string for an empty map.
     */
    public String getEncodedParams() throws JSONException {
        Map<String, String> params = getParams2();
        if (params != null) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
    /**
     * Default retry ceiling; with getBackoffMultiplier() and getTimeoutMs() (in milliseconds) it
     * forms the retry settings subclasses can override.
     */
    public int getMaxRetryCount() {
        return 10;
    }
    public int getBackoffMultiplier() {
        return 1;
    }

    public int getTimeoutMs(){
        return 10000;
    }

    public Map<String, String> getParams2() throws JSONException {
        return null;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Appends encoded params only for method 0, with '?' or '&' depending on whether the URL
     * already has a query: /list?page=2 with a=1 becomes /list?page=2&a=1.
     */
    public String getFullUrl() {
        String url = getUrl();
        try{
            String encodedParams = getEncodedParams();
            if (!TextUtils.isEmpty(encodedParams) && method == 0) {
                if (url.indexOf("?") == -1) {
                    url = url + "?" + encodedParams;
                } else {
                    url = url + "&" + encodedParams;
                }
            }
        }catch (Exception ex){
            // Any failure while building parameters is only printed in debug builds. For method 0
            // it fails the request, since the URL would otherwise lack its parameters.
            if (SdkConfig.debug)
                ex.printStackTrace();
            if (method == 0)
                throw new IllegalStateException("Could not encode request parameters", ex);
        }
        return url;
    }

    public String getUserAgent(){
        return userAgent;
    };
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }
    public boolean isMultipartBody(){
        return false;
    }

    /**
     * Private and never reassigned, so isShouldCache() returns true and ResponseDelivery posts
     * deliveries to the main thread.
     */
    private boolean shouldCache=true;

    public boolean isShouldCache() {
        return shouldCache;
    }
}
