package app.ui.composable;

import app.ads.ItemToggle;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.MathUtils;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reconciles the displayed transition list against a new item list, keeping departing items so
 * they can animate out.
 */
public final class ItemListUpdater extends SuspendLambda implements Function2 {
    public Object L$0;
    public final MutableState stateFlow;

    public ItemListUpdater(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemListUpdater itemListUpdater = new ItemListUpdater(this.stateFlow, continuation);
        itemListUpdater.L$0 = obj;
        return itemListUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ItemListUpdater) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The new list arrives as the lambda argument stored by create.
        List<Object> list = (List) this.L$0;
        MutableState mutableState = this.stateFlow;
        List current = (List) mutableState.getValue();
        ArrayList removed = new ArrayList();
        for (Object entry : current) {
            // Items no longer in the new list are collected for exit and flagged to transition to
            // hidden.
            if (!list.contains(((TransitionItem) entry).item)) {
                removed.add(entry);
            }
        }
        Iterator it = removed.iterator();
        while (it.hasNext()) {
            ((TransitionItem) it.next()).transitionState.targetState.setValue(Boolean.FALSE);
        }
        // Map capacity is at least 16, sized from the current list so it does not rehash.
        int capacity = MathUtils.mapCapacity(CollectionUtils.sizeOrDefault(current));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Indexing current states by item lets surviving items keep their transition state instead
        // of restarting it.
        for (TransitionItem transitionItem : (List<TransitionItem>) current) {
            linkedHashMap.put(transitionItem.item, transitionItem.transitionState);
        }
        ArrayList updated = new ArrayList(CollectionUtils.sizeOrDefault(list));
        for (Object key : list) {
            ItemToggle itemToggle = (ItemToggle) linkedHashMap.get(key);
            // New items start hidden and target visible, so they animate in.
            if (itemToggle == null) {
                itemToggle = new ItemToggle(Boolean.FALSE);
                itemToggle.targetState.setValue(Boolean.TRUE);
            }
            updated.add(new TransitionItem(key, itemToggle));
        }
        // Removed items are appended after the updated ones, so the new order comes first and
        // exits trail at the end.
        mutableState.setValue(ListUtils.plus(updated, removed));
        return Unit.INSTANCE;
    }
}
