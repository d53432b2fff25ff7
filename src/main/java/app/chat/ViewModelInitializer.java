/*
 * Starts SlideChatViewModel's work in a coroutine scope: it calls launchDataLoads,
 * refreshSlideChat and loadCharacters in that order, then launches StatusFlowCollector in the view
 * model's viewModelScope. The three calls run directly on this coroutine. The collector runs in
 * its own coroutine, which this lambda does not wait for.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideChatViewModel viewModel;

    public ViewModelInitializer(SlideChatViewModel slideChatViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = slideChatViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ViewModelInitializer(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelInitializer) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SlideChatViewModel slideChatViewModel = this.viewModel;
        slideChatViewModel.launchDataLoads();
        slideChatViewModel.refreshSlideChat();
        slideChatViewModel.loadCharacters();
        // Launched last, so the collector starts only after the three calls above have returned;
        // its lifetime follows viewModelScope rather than the scope passed to invoke.
        app.compat.CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(slideChatViewModel), null, null, new StatusFlowCollector(slideChatViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
