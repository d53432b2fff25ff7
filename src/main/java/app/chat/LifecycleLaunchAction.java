/*
 * A two-argument suspend lambda, run with a flow collector, that launches a separate coroutine in
 * CharacterViewModel2's viewModelScope. That coroutine runs CurrentActivityAction with a function
 * that calls showLoading on the app.lifecycle.LoadingState it is given. The launch is not awaited,
 * so this lambda completes immediately while the loading display happens in the new coroutine.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleLaunchAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterViewModel2 viewModel;

    public LifecycleLaunchAction(CharacterViewModel2 characterViewModel2, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = characterViewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new LifecycleLaunchAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleLaunchAction) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The function casts its argument to LoadingState, so CurrentActivityAction must hand it
        // an object of that type.
        kotlin.jvm.functions.Function1<Object, Object> lambdaFactory = region -> { ((app.lifecycle.LoadingState) region).showLoading(); return Unit.INSTANCE; };
        CharacterViewModel2 characterViewModel2 = this.viewModel;
        // getClass throws NullPointerException for a null view model before the scope lookup.
        characterViewModel2.getClass();
        app.compat.CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(characterViewModel2), null, null, new CurrentActivityAction(lambdaFactory, null), 3);
        return Unit.INSTANCE;
    }
}
