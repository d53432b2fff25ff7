/*
 * Checks a Compose state flag once when the coroutine runs and, if it is true, sends an
 * OnLimitPanelShow event carrying the message through ChannelRegistry's default channel. create
 * ignores its scope argument, so the body depends only on the captured flag and message, and it
 * finishes without suspending.
 */
package app.chat4;

import app.analytics.ChannelRegistry;

import app.chat.event.OnLimitPanelShow;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Shows the limit panel for the message when the state flag is set
public final class ShowFeedbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateFlag;
    public final String message;

    public ShowFeedbackCoroutine(MutableState stateFlag, String message, Continuation continuation) {
        super(2, continuation);
        this.stateFlag = stateFlag;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowFeedbackCoroutine(stateFlag, message, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowFeedbackCoroutine) create((CoroutineScope) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The flag is read when the body runs, not at construction, and must hold a Boolean; a
        // null value would fail on unboxing.
        if ((Boolean) stateFlag.getValue()) {
            app.analytics.ChannelRegistry.INSTANCE.sendDefault(new OnLimitPanelShow(message, 0));
        }
        return Unit.INSTANCE;
    }
}
