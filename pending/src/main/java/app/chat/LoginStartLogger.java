package app.chat;

import app.dispatch3.AppLog;
import db.FlowScopeAlias;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v9.Continuation2;
import w9.CoroutineSingletons;
import x9.SuspendLambda;
import r9.ResultKt;

/**
 * Logs a marker line when the login flow starts.
 */
public final class LoginStartLogger extends SuspendLambda implements Function2 {
    
    public LoginStartLogger(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoginStartLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is unused. Only the log line is written.
        return ((LoginStartLogger) create((FlowScopeAlias) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This log text is fixed, so searches for the marker must match it exactly.
        AppLog.log("[登录流程开始]");
        return Unit.INSTANCE;
    }
}
