/*
 * Flow start hook for CharacterChatViewModel that marks a reload. When state already holds a
 * GachaSuccess, that object's isLoading holder is set to true so the success value stays in state;
 * any other value, including null, is replaced by the GachaLoading singleton.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// 已是 GachaSuccess 时标记加载中，否则置为空闲状态
public final class StateToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose state is read and possibly replaced.
     */
    public final CharacterChatViewModel viewModel;

    public StateToggleCollector(CharacterChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateToggleCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StateToggleCollector) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CharacterChatViewModel viewModel1 = this.viewModel;
        Object value = viewModel1.state.getValue();
        // For example a GachaSuccess from an earlier load keeps its place and only its isLoading
        // flips to true, while a first load with a null state becomes GachaLoading.
        if (value instanceof GachaSuccess) {
            GachaSuccess success = (GachaSuccess) value;
            success.isLoading().setValue(Boolean.TRUE);
        } else {
            viewModel1.state.setValue(GachaLoading.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
