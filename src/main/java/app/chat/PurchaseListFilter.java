/*
 * Suspend lambda that narrows a list to its Play Billing Purchase elements, keeping their order,
 * and returns null for a null list. create stores the list in the purchases field of a fresh
 * instance, and invoke casts the argument to List first. invokeSuspend walks the list once with an
 * iterator.
 */
package app.chat;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseListFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object purchases;

    public PurchaseListFilter(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object purchases, kotlin.coroutines.Continuation completion) {
        PurchaseListFilter filter = new PurchaseListFilter(2, completion);
        filter.purchases = purchases;
        return filter;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((PurchaseListFilter) this.create((List) list, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List purchases = (List) this.purchases;
        Collection filtered;
        // A null input stays null rather than becoming an empty list, so "no list" and "no
        // purchases" remain distinct results.
        if (purchases != null) {
            Iterable iterable = purchases;
            // A new list is built each time, so the input list is never modified.
            ArrayList collected = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Null elements and other types are dropped; for example, [purchaseA, null, "x",
                // purchaseB] becomes [purchaseA, purchaseB].
                if (item instanceof Purchase) {
                    collected.add(item);
                }
            }
            filtered = collected;
        } else {
            filtered = null;
        }
        return filtered;
    }
}
