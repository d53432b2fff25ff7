/*
 * Coroutine body that builds and starts, in the scope kept in L$0, a flow that unlocks a character
 * image. The unlock runs on Dispatchers.Default under retryWithDelay and is combined with a
 * LifecycleLaunchAction stage. It is then wrapped with a LoadErrorHandler for the character id,
 * and each UnlockImageRespModel goes to UnlockImageTask, which holds the success and failure
 * callbacks. create passes every captured value on to a fresh instance.
 */
package app.chat;

import com.example.ai.model.dto.main.MCharacter;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class LoadCharacterImageFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MCharacter.Image $image;
    public final Function0 $onFailure;
    public final Function0 $onSuccess;
    public final boolean $withAd;
    public final String characterId;
    /**
     * Passed on unchanged to UnlockImageContinuation and UnlockImageTask, and RewardAdCallback
     * sets it to true.
     */
    public final boolean isLoading;
    public final CharacterViewModel2 viewModel;

    /**
     * The two booleans come last in the argument list: z3 becomes $withAd and z becomes isLoading.
     */
    public LoadCharacterImageFlow(CharacterViewModel2 characterViewModel2, MCharacter.Image image, String str, Function0 function0, Function0 function02, Continuation continuation, boolean z3, boolean z) {
        super(2, continuation);
        this.viewModel = characterViewModel2;
        this.$image = image;
        this.characterId = str;
        this.$withAd = z3;
        this.isLoading = z;
        this.$onSuccess = function0;
        this.$onFailure = function02;
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        LoadCharacterImageFlow loadCharacterImageFlow = new LoadCharacterImageFlow(this.viewModel, this.$image, this.characterId, this.$onSuccess, this.$onFailure, continuation, this.$withAd, this.isLoading);
        loadCharacterImageFlow.L$0 = element;
        return loadCharacterImageFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCharacterImageFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope _this$collect$iv = (CoroutineScope) this.L$0;
        // The lambda builds a new UnlockImageContinuation from the captured values on every call,
        // so calls share no unlock state.
        Flow flowOn = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), (kotlin.jvm.functions.Function1<Continuation, Object>) k -> new UnlockImageContinuation(this.viewModel, this.$image, this.characterId, this.$withAd, this.isLoading).run(k)), 3, 1000L);
        String str = this.characterId;
        CharacterViewModel2 characterViewModel2 = this.viewModel;
        Function0 onFailure = this.$onFailure;
        boolean z = this.isLoading;
        Function0 _this$unlockImage = this.$onSuccess;
        app.compat.OnCompletionFlowShim flowCatch = new app.compat.OnCompletionFlowShim(new app.compat.MergedFlowShim(new LifecycleLaunchAction(characterViewModel2, null), flowOn), new LoadErrorHandler(characterViewModel2, str, null, 1));
        UnlockImageTask unlockImageTask = new UnlockImageTask(_this$unlockImage, onFailure, str, z, characterViewModel2);
        // Each response is cast to UnlockImageRespModel before UnlockImageTask.run, so an element
        // of another type throws ClassCastException.
        app.compat.MergedFlowShim flowMapper = new app.compat.MergedFlowShim(new app.compat.MergedFlowShim(flowCatch, new InitialCounterValue(3, null, 0)), (Function2<Object, Object, Object>) (v, k) -> unlockImageTask.run((com.example.ai.model.dto.images.UnlockImageRespModel) v, (Continuation) k));
        // launchIn returns without waiting, so invokeSuspend finishes while the flow keeps running
        // in the scope from L$0.
        kotlinx.coroutines.flow.FlowKt.launchIn(flowMapper, _this$collect$iv);
        return Unit.INSTANCE;
    }
}
