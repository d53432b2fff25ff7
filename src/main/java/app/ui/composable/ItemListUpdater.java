/*
 * Reconciles the animated items held in shared state with a newly emitted list of keys. Items
 * whose key is gone are told to animate out. Keys still present keep their existing transition
 * state, and new keys get a state that animates in. The result follows the new list's order and
 * puts the leaving items after it.
 */
package app.ui.composable;

import androidx.compose.animation.core.MutableTransitionState;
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

public final class ItemListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // L$0 is the newly emitted key list, which create sets.
        List<Object> list = (List) this.L$0;
        MutableState mutableState = this.stateFlow;
        List current = (List) mutableState.getValue();
        ArrayList removed = new ArrayList();
        for (Object entry : current) {
            // contains compares keys with equals.
            if (!list.contains(((Item) entry).getItem())) {
                removed.add(entry);
            }
        }
        Iterator it = removed.iterator();
        while (it.hasNext()) {
            ((Item) it.next()).getTransitionState().setTargetState(Boolean.FALSE);
        }
        // The map is sized from the current list's size, with 16 as the minimum.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(current, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // If a key appears twice in the current list, the later item's transition state wins.
        for (Item transitionItem : (List<Item>) current) {
            linkedHashMap.put(transitionItem.getItem(), transitionItem.getTransitionState());
        }
        ArrayList updated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object key : list) {
            MutableTransitionState itemToggle = (MutableTransitionState) linkedHashMap.get(key);
            if (itemToggle == null) {
                // New keys start hidden and target visible, so they animate in. A key that is new
                // and repeated in the incoming list gets a separate state for each occurrence.
                itemToggle = new MutableTransitionState(Boolean.FALSE);
                itemToggle.setTargetState(Boolean.TRUE);
            }
            updated.add(new Item(key, itemToggle));
        }
        // Example: current items A, B, C and new keys C, D give C with its reused state, D with a
        // new state, then A and B targeting false. A leaving item stays in the list on every pass
        // for as long as its key stays absent.
        mutableState.setValue(kotlin.collections.CollectionsKt.plus(updated, removed));
        return Unit.INSTANCE;
    }
}
