/*
 * Coroutine body that starts collecting a snapshot flow of the source function into
 * ItemListUpdater, which rewrites the shared list state. create stores the scope in L$0, and
 * invoke calls create before invokeSuspend, so the scope is set before it is read.
 */
package app.ui.composable;

import kotlinx.coroutines.CoroutineScope;
import app.compat.MergedFlowShim;
import app.pager.InitialCounterValue;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Function0 source;
    public final MutableState sharedState;

    public ItemListCollector(Function0 source, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.sharedState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemListCollector itemListCollector = new ItemListCollector(this.source, this.sharedState, continuation);
        itemListCollector.L$0 = obj;
        return itemListCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ItemListCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // snapshotFlow re-runs source and emits whenever snapshot state that source read changes.
        // That flow is wrapped with InitialCounterValue(3, null, 0) and then with the updater,
        // both through MergedFlowShim. launchIn starts collection in the scope and returns at
        // once, so this body never suspends and completes with Unit.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(this.source), new InitialCounterValue(3, null, 0)), new ItemListUpdater(this.sharedState, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
