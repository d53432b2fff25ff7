package cookie;

import httpcontext.ExecutionContext;

/**
 * Builds a CookieSpec for one request's execution context.
 */
public interface CookieSpecProvider {
    CookieSpec create(ExecutionContext executionContext);
}
