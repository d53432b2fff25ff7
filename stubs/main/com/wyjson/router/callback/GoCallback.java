// Stand-in for com.wyjson.router.callback.GoCallback (GoRouter library, served by no registry).
package com.wyjson.router.callback;

import com.wyjson.router.model.Card;

public interface GoCallback {
    void onFound(Card card);

    void onLost(Card card);

    void onArrival(Card card);

    void onInterrupt(Card card, Throwable exception);
}
