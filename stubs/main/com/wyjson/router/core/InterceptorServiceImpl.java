// Stand-in for com.wyjson.router.core.InterceptorServiceImpl (GoRouter library, served by no
// registry): runs the interceptors one after another on the router's executor; each continues the
// chain or interrupts it, and the route goes on only when all continued within the card's timeout.
package com.wyjson.router.core;

import com.wyjson.router.GoRouter;
import com.wyjson.router.callback.InterceptorCallback;
import com.wyjson.router.core.interfaces.IInterceptorService;
import com.wyjson.router.exception.RouterException;
import com.wyjson.router.interfaces.IInterceptor;
import com.wyjson.router.model.Card;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class InterceptorServiceImpl implements IInterceptorService {

    @Override
    public void doInterceptions(Card card, InterceptorCallback callback) {
        List<IInterceptor> chain;
        synchronized (Warehouse.interceptors) {
            chain = new ArrayList<>(Warehouse.interceptors.values());
        }
        if (chain.isEmpty()) {
            callback.onContinue(card);
            return;
        }
        GoRouter.getInstance().getExecutor().execute(() -> {
            CountDownLatch counter = new CountDownLatch(chain.size());
            try {
                execute(card, chain.iterator(), counter);
                counter.await(card.getTimeout(), TimeUnit.SECONDS);
                if (card.getInterceptorException() != null) {
                    callback.onInterrupt(card, card.getInterceptorException());
                } else if (counter.getCount() > 0) {
                    callback.onInterrupt(card, new RouterException("The interceptor processing timed out."));
                } else {
                    callback.onContinue(card);
                }
            } catch (Exception e) {
                callback.onInterrupt(card, new RouterException("The interceptor handles exceptions."));
            }
        });
    }

    private static void execute(Card card, Iterator<IInterceptor> iterator, CountDownLatch counter) {
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().process(card, new InterceptorCallback() {
            @Override
            public void onContinue(Card card) {
                counter.countDown();
                execute(card, iterator, counter);
            }

            @Override
            public void onInterrupt(Card card, Throwable exception) {
                card.setInterceptorException(exception == null ? new RouterException("The jump is blocked!") : exception);
                while (counter.getCount() > 0) {
                    counter.countDown();
                }
            }
        });
    }
}
