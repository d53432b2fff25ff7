/*
 * Coroutine body that, once started in a scope, launches a ContentLoader for the PurchaseViewModel
 * in that view model's own viewModelScope. It returns at once without waiting for the loader.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseViewModel viewModel;

    public LaunchInitAction(PurchaseViewModel purchaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        // The scope argument is dropped, so the new instance carries only the view model.
        return new LaunchInitAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchInitAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PurchaseViewModel purchaseViewModel = this.viewModel;
        purchaseViewModel.getClass();
        // The loader is tied to viewModelScope, not to the scope passed to invoke. It therefore
        // keeps running after this body ends and is cancelled when the view model is cleared.
        app.compat.CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(purchaseViewModel), null, null, new ContentLoader(purchaseViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
