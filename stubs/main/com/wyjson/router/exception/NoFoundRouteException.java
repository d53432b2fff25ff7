// Stand-in for com.wyjson.router.exception.NoFoundRouteException (GoRouter library, served by no
// registry): no route matches the path.
package com.wyjson.router.exception;

public class NoFoundRouteException extends RuntimeException {
    public NoFoundRouteException(String message) {
        super(message);
    }
}
