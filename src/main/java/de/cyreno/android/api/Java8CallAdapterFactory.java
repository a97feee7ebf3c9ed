/*
 * Lets Retrofit methods return CompletableFuture: the factory accepts only that return type and
 * gives an adapter that queues the call asynchronously and completes the future from the callback.
 * A 2xx response with a body completes it normally. A non-2xx response completes it with an
 * ApiException, built from the parsed error body when it reads as an ApiModel, otherwise from the
 * HTTP status alone. Cancelling the future with interruption also cancels the HTTP call.
 */
package de.cyreno.android.api;

import androidx.annotation.NonNull;

import de.cyreno.android.api.json.ConfiguredObjectMapper;
import de.cyreno.android.api.models.ApiErrorType;
import de.cyreno.android.api.models.ApiModel;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import java8.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class Java8CallAdapterFactory extends CallAdapter.Factory {
    /**
     * Returning null tells Retrofit that this factory does not handle the type, so other factories
     * are tried. A raw CompletableFuture is rejected, and the body type is the upper bound of its
     * argument, so CompletableFuture<? extends Foo> gives Foo.
     */
    @Override
    public CallAdapter<?, ?> get(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        Class<?> rawType = getRawType(type);

        if (rawType != CompletableFuture.class) {
            return null;
        }

        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized as "
                                                    + "CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) type);
        return new BodyCallAdapter<>(responseType);
    }

    public static final class BodyCallAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        /**
         * The type Retrofit's converter parses the response body into.
         */
        public final Type responseType;

        public BodyCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @SuppressWarnings({"NullableProblems", "unchecked"})
        @Override
        public CompletableFuture<R> adapt(@NonNull Call<R> call) {
            // Only cancel(true) also cancels the HTTP call. cancel(false) just marks the future as
            // cancelled while the request keeps running.
            final CompletableFuture<R> future = new CompletableFuture<R>() {
                @Override
                public boolean cancel(boolean mayInterruptIfRunning) {
                    if (mayInterruptIfRunning)
                        call.cancel();
                    return super.cancel(mayInterruptIfRunning);
                }
            };

            // enqueue runs the request asynchronously and reports through this callback, so adapt
            // returns the future at once.
            call.enqueue(new Callback<R>() {
                @Override
                public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                    final okhttp3.Response rawResponse = response.raw();
                    // Counts 200 through 299 (HTTP_OK + 99) as success. A 304 or 404 takes the
                    // error branch.
                    final boolean isHttpSuccess = HttpURLConnection.HTTP_OK <= rawResponse.code() &&
                            HttpURLConnection.HTTP_OK + 99 >= rawResponse.code();

                    if(!isHttpSuccess) {
                        // Tries to read the error body as an ApiModel. If that works, the
                        // ApiException goes through onFailure below, so a cancelled call is left
                        // untouched. An IOException from parsing is swallowed, and the generic
                        // status error after the try is used instead.
                        if(response.errorBody() != null) {
                            try {
                                final ApiModel exception =
                                        ConfiguredObjectMapper.Companion.getInstance().readValue(response.errorBody().source().inputStream(),
                                                                                       ApiModel.class);
                                onFailure(call, new ApiException(exception, rawResponse.code()));
                                return;
                            } catch (IOException e) {
                                // ignored, taken care of below if parsing fails
                            }
                        }
                        // Reached when there is no error body or it could not be parsed. The error
                        // type is HTTP_STATUS and the text is the status message, for example "Not
                        // Found" for 404.
                        future.completeExceptionally(new ApiException(rawResponse.message(), ApiErrorType.HTTP_STATUS, rawResponse.code(), null, null, null, null, null));
                    } else {
                        // successful HTTP codes
                        if(response.body() == null) {
                            // A 2xx reply with no body, such as a 204, counts as a failure, so
                            // every normal completion holds a non-null value.
                            future.completeExceptionally(new RuntimeException("response model is null"));
                        } else {
                            future.complete(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                    // A failure on a cancelled call is ignored, because cancelling through the
                    // future has already completed it.
                    if (!call.isCanceled()) {
                        future.completeExceptionally(t);
                    }
                }
            });

            return future;
        }
    }
}
