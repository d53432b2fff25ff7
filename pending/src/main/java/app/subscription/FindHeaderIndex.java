package app.subscription;

import app.continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lists.ListItem;
import app.lists.ListState;
import app.result.ResultKt;
import androidx.compose.runtime.MutableIntState;
import app.suspend.SuspendLambda;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records the offset of the visible item keyed HEADER into offsetState. The incoming int is
 * ignored.
 */
public final class FindHeaderIndex extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState offsetState;
    public final ListState listState;

    public FindHeaderIndex(ListState listState, MutableIntState offsetState, Continuation2 continuation) {
        super(2, continuation);
        this.listState = listState;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new FindHeaderIndex(this.listState, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationObject) {
        int intValue = ((Number) value).intValue();
        Continuation2 continuation = (Continuation2) continuationObject;
        // create drops the int, so each run depends only on listState and offsetState.
        return ((FindHeaderIndex) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object next;
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Walks visible items in layout order and stops at the first one keyed HEADER.
        Iterator it = ((Iterable) this.listState.getLayoutInfo().visibleItems).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Every visible item must have a non-null key, or this throws.
            if (((ListItem) next).key.equals("HEADER")) {
                break;
            }
        }
        ListItem headerItem = (ListItem) next;
        // With no HEADER item visible, the offset falls back to 0 rather than keeping the old
        // value.
        int offset = headerItem != null ? headerItem.offset : 0;
        this.offsetState.setIntValue(offset);
        return Unit.INSTANCE;
    }
}
