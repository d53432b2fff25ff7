/*
 * Coroutine body that picks which kind of call to spend and starts the flow that spends it. It
 * reads the user's call config from SettingsHolder. If there is no config, it shows a toast and
 * stops. Otherwise it chooses a call type and launches a chain of flow wrappers in the captured
 * scope. The chain is ResetCallCountAction and CallConsumeFetcher, the latter run on the IO
 * dispatcher, wrapped with FlowErrorHandler, OnCompletionFlowShim and two InitialCounterValue
 * steps, with ConsumeCallAction last.
 */
package app.chat2;

import app.analytics.SettingsHolder;
import app.chat.UserState;
import com.blankj.utilcode.util.ToastUtils;
import app.pager.InitialCounterValue;
import app.handlers.FlowErrorHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.example.ai.model.dto.user.UserCallConfigModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import app.flow.FlowUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PickCallTypeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatViewModel viewModel;

    public PickCallTypeAction(ChatViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each create copies the view model into a fresh instance and keeps the scope argument for
        // invokeSuspend.
        final PickCallTypeAction pickCallTypeAction = new PickCallTypeAction(this.viewModel, completion);
        pickCallTypeAction.scope = obj;
        return pickCallTypeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs a new instance once with Unit, so every launch starts from fresh state.
        return ((PickCallTypeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The user state can be null; a null state and a missing call config both end at the toast
        // with no request sent.
        UserState userState = (UserState) SettingsHolder.INSTANCE.getUserState().getValue();
        UserCallConfigModel userCallConfigModel = userState != null ? userState.getCallConfig() : null;
        if (userCallConfigModel == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("No call config found, try later");
            return Unit.INSTANCE;
        }
        // The first kind of call the user still has left decides the call type
        if (userCallConfigModel.getPaidCallNum() > 0) {
            str = "paid";
        } else if (userCallConfigModel.getAdvtCallNum() > 0) {
            str = "advt";
        } else if (userCallConfigModel.getFreeCallNum() > 0) {
            str = "free";
        } else {
            // When no count is above 0, the type is empty and the flow below is still launched
            // with it.
            str = "empty";
        }
        ChatViewModel chatViewModel = this.viewModel;
        // launchIn ties the chain to the captured scope, so cancelling that scope stops it; the
        // same type string goes to both CallConsumeFetcher and ConsumeCallAction.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(new MergedFlowShim(new OnCompletionFlowShim(new MergedFlowShim(new ResetCallCountAction(2, null), app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), new CallConsumeFetcher(chatViewModel, str, null))), new FlowErrorHandler(3, null, 19)), new InitialCounterValue(3, null, 7)), new InitialCounterValue(3, null, 0)), new ConsumeCallAction(chatViewModel, str, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
