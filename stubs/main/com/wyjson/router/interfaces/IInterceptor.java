// Stand-in for com.wyjson.router.interfaces.IInterceptor (GoRouter library, served by no registry).
// init() has an empty default here because the app's interceptors do not declare it.
package com.wyjson.router.interfaces;

import com.wyjson.router.callback.InterceptorCallback;
import com.wyjson.router.model.Card;

public interface IInterceptor {
    default void init() {
    }

    void process(Card card, InterceptorCallback callback);
}
