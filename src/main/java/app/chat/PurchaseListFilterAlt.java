/*
 * Suspend lambda that keeps only the Play Billing Purchase elements of a list, in their original
 * order, and returns null when given null. create places the list in the purchases field of a new
 * instance, invoke casts its argument to List, and invokeSuspend returns from inside the branch
 * instead of through a shared variable.
 */
package app.chat;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseListFilterAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object purchases;

    public PurchaseListFilterAlt(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object purchases, kotlin.coroutines.Continuation completion) {
        PurchaseListFilterAlt filter = new PurchaseListFilterAlt(2, completion);
        filter.purchases = purchases;
        return filter;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((PurchaseListFilterAlt) this.create((List) list, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List purchases = (List) this.purchases;
        // A null input returns null instead of an empty list.
        if (purchases != null) {
            Iterable iterable = purchases;
            // The result is always a new list, and the input list is left unchanged.
            ArrayList collected = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Nulls and non-Purchase items are skipped; for example, [null, p1, 5] becomes
                // [p1].
                if (next instanceof Purchase) {
                    collected.add(next);
                }
            }
            return collected;
        }
        return null;
    }
}
