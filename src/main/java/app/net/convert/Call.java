package app.net.convert;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;

public interface Call<T> extends Cloneable {
    /**
     * Returns the original request that initiated this call.
     */
    Request request();

    /**
     * Synchronously send the request and return its response.
     *
     * @throws IOException if a problem occurred talking to the server.
     */
    Response<T> execute() throws IOException;

    void cancel();

    void enqueue(Callback<T> callback);

    Call<T> cloneCall();

    boolean isCanceled();
}
