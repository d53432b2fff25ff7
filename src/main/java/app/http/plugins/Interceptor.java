package app.http.plugins;

/**
 * Single method that takes a request builder and the continuation used to resume it, and returns
 * an Object.
 */
public interface Interceptor {
    public abstract Object intercept(io.ktor.client.request.HttpRequestBuilder request, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
