/*
 * Flow start hook that writes one debug log entry marking the start of the login flow; it changes
 * no state and emits nothing to the collector.
 */
package app.chat;

import com.blankj.utilcode.util.LogUtils;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LoginStartLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * The arity comes from the caller here, while create always uses 2.
     */
    public LoginStartLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginStartLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector for the cast to pass, though it is not used.
        return ((LoginStartLogger) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        com.blankj.utilcode.util.LogUtils.d("[登录流程开始]");
        return Unit.INSTANCE;
    }
}
