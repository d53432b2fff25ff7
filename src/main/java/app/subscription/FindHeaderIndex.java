/*
 * Coroutine body that finds the list item keyed "HEADER" among the currently visible items of a
 * LazyListState and writes its offset into offsetState. If the header is not visible, it writes 0.
 * It never suspends, so each run finishes in a single pass.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FindHeaderIndex extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState offsetState;
    public final LazyListState listState;

    public FindHeaderIndex(LazyListState listState, MutableIntState offsetState, Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FindHeaderIndex(this.listState, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationObject) {
        // The incoming value must be a Number. It is boxed again and handed to create, which
        // ignores it.
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) continuationObject;
        // The lookup therefore depends only on the list's layout at the moment of the call, not on
        // the emitted value.
        return ((FindHeaderIndex) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object next;
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure, before any list access.
        ResultKt.throwOnFailure(result);
        // Only visible items are searched, so a header scrolled out of view counts as not found.
        Iterator it = ((Iterable) this.listState.getLayoutInfo().getVisibleItemsInfo()).iterator();
        while (true) {
            // Running out of items leaves next null, which marks "no header".
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The first item whose key equals "HEADER" wins, and any later match is ignored.
            if (((LazyListItemInfo) next).getKey().equals("HEADER")) {
                break;
            }
        }
        LazyListItemInfo headerItem = (LazyListItemInfo) next;
        // Example: if the header is visible at offset -40, -40 is stored. If it is not visible, 0
        // is stored.
        int offset = headerItem != null ? headerItem.getOffset() : 0;
        this.offsetState.setIntValue(offset);
        return Unit.INSTANCE;
    }
}
