package app.http.plugins;

/**
 * Called with the request builder and the continuation of the suspending call.
 */
public interface Interceptor {
    public abstract Object intercept(requests.HttpRequestBuilder request, coroutines.BaseContinuation continuation);
}
