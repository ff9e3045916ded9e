package app.net.convert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * Adapts a {@link Call} with response type {@code R} into the type of {@code T}.
 */
public interface CallAdapter<R, T> {

    /**
     * Returns the value type that this adapter uses for the response.
     */
    Type responseType();

    /**
     * Returns an instance of {@code T} which delegates to {@code call}.
     */
    T adapt(Call<R> call);

    /**
     * Creates {@link CallAdapter} instances.
     */
    abstract class Factory {
        /**
         * Returns a call adapter for interface methods that return {@code returnType}.
         */
        public abstract CallAdapter<?, ?> get(
                Type returnType, Annotation[] annotations, Retrofit retrofit);
    }
}
