package app.subscription;

import app.continuation.Continuation2;
import app.flow.FlowLaunch;
import app.flow.FlowMapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lists.ListState;
import app.result.ResultKt;
import androidx.compose.runtime.MutableIntState;
import app.runtime.ComposeHelper;
import kotlinx.coroutines.CoroutineScope;
import app.suspend.SuspendLambda;
import app.ui.main.SwitchedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that wires a snapshot flow over listState to FindHeaderIndex, which keeps
 * offsetState updated.
 */
public final class HeaderFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState offsetState;
    public final ListState listState;

    public Object scope;

    public HeaderFlowCollector(ListState listState, MutableIntState offsetState, Continuation2 continuation) {
        super(2, continuation);
        this.listState = listState;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 continuation) {
        HeaderFlowCollector headerFlowCollector = new HeaderFlowCollector(this.listState, this.offsetState, continuation);
        // invokeSuspend reads the scope stored here. A fresh instance per call keeps scopes from
        // mixing.
        headerFlowCollector.scope = scope;
        return headerFlowCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HeaderFlowCollector) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ListState listState = this.listState;
        // The flow is launched into coroutineScope instead of being collected here, so this body
        // returns at once. The FindHeaderIndex given a null continuation acts as a template, and
        // create makes a new one per value.
        FlowLaunch.launchIn(new FlowMapper(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new SwitchedAction(listState, 1)), new FindHeaderIndex(listState, this.offsetState, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
