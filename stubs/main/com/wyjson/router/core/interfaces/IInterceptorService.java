// Stand-in for com.wyjson.router.core.interfaces.IInterceptorService (GoRouter library, served by no
// registry).
package com.wyjson.router.core.interfaces;

import com.wyjson.router.callback.InterceptorCallback;
import com.wyjson.router.interfaces.IService;
import com.wyjson.router.model.Card;

public interface IInterceptorService extends IService {
    void doInterceptions(Card card, InterceptorCallback callback);
}
