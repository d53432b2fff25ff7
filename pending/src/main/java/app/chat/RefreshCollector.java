package app.chat;

import ab.CoroutineDispatchers;
import ab.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import B3.FlowUtils;
import db.Flow;
import db.FlowBuilders;
import db.FlowMapper;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r9.ResultKt;
import v9.Continuation2;
import w9.CoroutineSingletons;
import x9.SuspendLambda;

// 不带重试的加载流，在 viewModelScope 中收集
public final class RefreshCollector extends SuspendLambda implements Function2 {
    /**
     * The view model whose attribute map is fetched and filtered.
     */
    public final CharacterCreateViewModel viewModel;

    public RefreshCollector(CharacterCreateViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RefreshCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RefreshCollector) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * This loader does not call retryWithDelay, so one failed fetch goes straight to the error
     * stage.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        
        CharacterCreateViewModel viewModel1 = this.viewModel;
        FetchMapCoroutine fetchMapCoroutine = new FetchMapCoroutine(viewModel1, null);
        // The fetch runs on the IO dispatcher.
        Flow flowWithDispatcher = FlowUtils.flowWithDispatcher(CoroutineDispatchers.IO, fetchMapCoroutine);

        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(viewModel1, null);
        FlowMapper flowMapper = new FlowMapper(refreshCoroutine, flowWithDispatcher);

        // This stage is a mapper, not a catch stage. Its argument 1 is passed unchanged to
        // ErrorEmitter.
        ErrorEmitter errorEmitter = new ErrorEmitter(viewModel1, null, 1);
        FlowMapper flowMapper2 = new FlowMapper(flowMapper, errorEmitter);

        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        FlowMapper flowMapper3 = new FlowMapper(flowMapper2, initialCounterValue);

        CreateAttrFilter createAttrFilter = new CreateAttrFilter(viewModel1, null);
        // Collection is tied to viewModelScope, so it ends when the view model is cleared.
        FlowBuilders.collectIn(new FlowMapper(flowMapper3, createAttrFilter), ViewModelKt.getViewModelScope(viewModel1));
        return Unit.INSTANCE;
    }
}
