// Stand-in for com.wyjson.router.exception.ParamException (GoRouter library, served by no registry):
// a required route parameter is missing.
package com.wyjson.router.exception;

public class ParamException extends RuntimeException {
    private final String paramName;

    public ParamException(String paramName) {
        super("The '" + paramName + "' parameter is required");
        this.paramName = paramName;
    }

    public String getParamName() {
        return paramName;
    }
}
