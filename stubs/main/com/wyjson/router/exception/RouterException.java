// Stand-in for com.wyjson.router.exception.RouterException (GoRouter library, served by no registry).
package com.wyjson.router.exception;

public class RouterException extends RuntimeException {
    public RouterException(String message) {
        super(message);
    }
}
