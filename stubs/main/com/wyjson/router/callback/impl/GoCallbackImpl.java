// Stand-in for com.wyjson.router.callback.impl.GoCallbackImpl (GoRouter library, served by no
// registry): a GoCallback that only needs onArrival.
package com.wyjson.router.callback.impl;

import com.wyjson.router.callback.GoCallback;
import com.wyjson.router.model.Card;

public abstract class GoCallbackImpl implements GoCallback {
    @Override
    public void onFound(Card card) {
    }

    @Override
    public void onLost(Card card) {
    }

    @Override
    public abstract void onArrival(Card card);

    @Override
    public void onInterrupt(Card card, Throwable exception) {
    }
}
