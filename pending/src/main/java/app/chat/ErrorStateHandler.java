/*
 * Turns a caught Throwable into an error state on one of three state holders of
 * PurchaseViewModel2, chosen by kind: 0 writes a PurchaseUiState to uiState, 1 writes a
 * BillingState to productsState, and any other value writes a SubscriptionsErrorState to
 * subscriptionsState. invoke receives the throwable as its second argument, builds a new handler
 * with the same view model and kind, stores the throwable in cause and runs invokeSuspend
 * directly. Each error is therefore handled by its own instance and nothing suspends.
 */
package app.chat;

import kotlin.Unit;

public final class ErrorStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke before invokeSuspend runs; invokeSuspend reads it with no null check.
     */
    public Throwable cause;
    // Selects which state flow of the view model receives the error
    public final int kind;
    public final PurchaseViewModel2 viewModel;

    public ErrorStateHandler(PurchaseViewModel2 purchaseViewModel2, kotlin.coroutines.Continuation continuation2, int kind) {
        super(3, continuation2);
        this.kind = kind;
        this.viewModel = purchaseViewModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored; any kind other than 0 or 1 becomes 2 in the new instance,
        // which lands in the same default branch.
        int kind = this.kind;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj3;
        PurchaseViewModel2 purchaseViewModel2 = this.viewModel;
        switch (kind) {
            case 0:
                ErrorStateHandler errorStateHandler = new ErrorStateHandler(purchaseViewModel2, continuation2, 0);
                errorStateHandler.cause = th;
                return errorStateHandler.invokeSuspend(Unit.INSTANCE);
            case 1:
                ErrorStateHandler errorStateHandler2 = new ErrorStateHandler(purchaseViewModel2, continuation2, 1);
                errorStateHandler2.cause = th;
                return errorStateHandler2.invokeSuspend(Unit.INSTANCE);
            default:
                ErrorStateHandler errorStateHandler3 = new ErrorStateHandler(purchaseViewModel2, continuation2, 2);
                errorStateHandler3.cause = th;
                return errorStateHandler3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int kind = this.kind;
        PurchaseViewModel2 purchaseViewModel2 = this.viewModel;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows only when the resume value is a failed Result; invoke
                // always passes Unit, so that path is not taken from there.
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th = this.cause;
                // A throwable with no message, such as a plain new RuntimeException(), yields the
                // text unknown instead of a null message.
                String message = th.getMessage();
                if (message == null) {
                    message = "unknown";
                }
                purchaseViewModel2.uiState.setValue(new PurchaseUiState(message));
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th2 = this.cause;
                String message2 = th2.getMessage();
                if (message2 == null) {
                    message2 = "unknown";
                }
                purchaseViewModel2.productsState.setValue(new BillingState(message2));
                break;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th3 = this.cause;
                String message3 = th3.getMessage();
                if (message3 == null) {
                    message3 = "unknown";
                }
                purchaseViewModel2.subscriptionsState.setValue(new SubscriptionsErrorState(message3));
                break;
        }
        return Unit.INSTANCE;
    }
}
