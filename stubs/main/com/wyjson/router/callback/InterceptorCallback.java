// Stand-in for com.wyjson.router.callback.InterceptorCallback (GoRouter library, served by no
// registry): an interceptor continues the route or interrupts it.
package com.wyjson.router.callback;

import com.wyjson.router.model.Card;

public interface InterceptorCallback {
    void onContinue(Card card);

    void onInterrupt(Card card, Throwable exception);
}
