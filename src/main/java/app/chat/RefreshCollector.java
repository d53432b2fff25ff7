/*
 * Launches a refresh pipeline for CharacterCreateViewModel in its viewModelScope, ignoring the
 * scope it is invoked with. FetchMapCoroutine runs on Dispatchers.IO with no retryWithDelay around
 * it; RefreshCoroutine, ErrorEmitter, InitialCounterValue and CreateAttrFilter are then added by
 * MergedFlowShim wrappers in that order. invokeSuspend returns right after the launch.
 */
package app.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.Flow;
import app.compat.MergedFlowShim;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 不带重试的加载流，在 viewModelScope 中收集
public final class RefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model used by every step and whose viewModelScope owns the collection.
     */
    public final CharacterCreateViewModel viewModel;

    public RefreshCollector(CharacterCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, so the flow is tied to the view model's lifetime instead.
        return new RefreshCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RefreshCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        
        CharacterCreateViewModel viewModel1 = this.viewModel;
        FetchMapCoroutine fetchMapCoroutine = new FetchMapCoroutine(viewModel1, null);
        // Only the dispatcher is changed; a failing fetch is not retried.
        Flow flowWithDispatcher = app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), fetchMapCoroutine);

        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(viewModel1, null);
        // The step is passed first and the flow second, the reverse of the wrappers that follow.
        MergedFlowShim flowMapper = new MergedFlowShim(refreshCoroutine, flowWithDispatcher);

        ErrorEmitter errorEmitter = new ErrorEmitter(viewModel1, null, 1);
        // ErrorEmitter is added with MergedFlowShim, not OnCompletionFlowShim.
        MergedFlowShim flowMapper2 = new MergedFlowShim(flowMapper, errorEmitter);

        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        MergedFlowShim flowMapper3 = new MergedFlowShim(flowMapper2, initialCounterValue);

        CreateAttrFilter createAttrFilter = new CreateAttrFilter(viewModel1, null);
        // Collection stops when the view model's scope is cancelled.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(flowMapper3, createAttrFilter), ViewModelKt.getViewModelScope(viewModel1));
        return Unit.INSTANCE;
    }
}
