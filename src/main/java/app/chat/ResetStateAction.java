/*
 * Suspend lambda run against a FlowCollector that sets the owning PurchaseViewModel2's
 * subscriptions state to PurchaseSubscriptionsState.Empty, without emitting anything itself.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResetStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseViewModel2 owner;

    public ResetStateAction(PurchaseViewModel2 purchaseViewModel2, Continuation continuation) {
        super(2, continuation);
        this.owner = purchaseViewModel2;
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        // The collector is dropped, so each new instance keeps only the view model.
        return new ResetStateAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateAction) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This runs only after throwOnFailure passes, so a failed resume leaves the previous
        // subscriptions state in place.
        this.owner.setSubscriptionsState(PurchaseSubscriptionsState.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
