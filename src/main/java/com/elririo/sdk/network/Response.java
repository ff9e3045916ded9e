/*
 * Carries either a result or an exception from a request, plus the two-callback Listener used by
 * the network and image code. Which constructor ran decides which field is set; the other stays
 * null.
 */
package com.elririo.sdk.network;

public class Response<T> {

    /**
     * ImageLoader and ResponseDelivery call onErrorResponse with the result and onResponse with
     * the error.
     */
    public interface Listener<T> {
        void onResponse(Response<T> response);
        void onErrorResponse(Response<T> response);
    }
    private  Exception error;
    private  T result;

    public Response(Exception error) {
        this.error = error;
    }

    public Response(T result) {
        this.result = result;
    }
    public static <T> Response<T> forError(Exception error) {
        return new Response<>(error);
    }
    public static <T> Response<T> forSuccess(T result) {
        return new Response<>(result);
    }
    public T getResult() {
        return result;
    }
    public Exception getError() {
        return error;
    }
}
