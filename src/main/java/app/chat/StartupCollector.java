/*
 * Start routine for CharacterChatViewModel that launches SyncCollector and AdvtCountFetcher as two
 * separate coroutines in the view model's viewModelScope, then returns Unit without waiting for
 * either.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 在 viewModelScope 中启动两个协程
public final class StartupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose scope hosts both coroutines and which each coroutine body receives.
     */
    public final CharacterChatViewModel viewModel;

    public StartupCollector(CharacterChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed in is not stored; both launches use viewModelScope instead.
        return new StartupCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartupCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        
        CharacterChatViewModel viewModel1 = this.viewModel;
        // The two launches are independent; this method neither waits for nor checks the outcome
        // of either.
        app.compat.CoroutineBuildersShim.launch(ViewModelKt.getViewModelScope(viewModel1), null, null, new SyncCollector(viewModel1, null), 3);
        app.compat.CoroutineBuildersShim.launch(ViewModelKt.getViewModelScope(viewModel1), null, null, new AdvtCountFetcher(viewModel1, null), 3);
        
        return Unit.INSTANCE;
    }
}
