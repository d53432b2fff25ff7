/*
 * Error handler with eight variants that takes a collector, a Throwable cause and a continuation.
 * Each call builds a fresh instance with the same variant, stores the cause and runs the body at
 * once. Depending on the variant, it logs the error, shows its message as a short toast, or does
 * both. The collector argument is ignored and nothing suspends.
 */
package app.pager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class InitialCounterValue extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the action in invokeSuspend and is copied into each fresh instance, except that any
     * value outside 0 to 6 becomes 7.
     */
    public final int variant;

    /**
     * The cause set by invoke. Every variant reads its message, so a null cause throws
     * NullPointerException.
     */
    public Throwable error;

    /**
     * arity is passed straight to SuspendLambda; invoke always uses 3.
     */
    public InitialCounterValue(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // The passed continuation becomes the new instance's completion. This instance serves only
        // as a template, and invoke never reads its own error.
        switch (variant) {
            case 0: {
                InitialCounterValue lambda = new InitialCounterValue(3, (Continuation) continuation, 0);
                lambda.error = (Throwable) cause;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                InitialCounterValue lambda = new InitialCounterValue(3, (Continuation) continuation, 1);
                lambda.error = (Throwable) cause;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                InitialCounterValue lambda = new InitialCounterValue(3, (Continuation) continuation, 2);
                lambda.error = (Throwable) cause;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                InitialCounterValue lambda = new InitialCounterValue(3, (Continuation) continuation, 3);
                lambda.error = (Throwable) cause;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                InitialCounterValue lambda = new InitialCounterValue(3, (Continuation) continuation, 4);
                lambda.error = (Throwable) cause;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                InitialCounterValue lambda = new InitialCounterValue(3, (Continuation) continuation, 5);
                lambda.error = (Throwable) cause;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                InitialCounterValue lambda = new InitialCounterValue(3, (Continuation) continuation, 6);
                lambda.error = (Throwable) cause;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // For example, variant 9 arrives here and yields a variant 7 instance, which
                // invokeSuspend also handles in its default branch.
                InitialCounterValue lambda = new InitialCounterValue(3, (Continuation) continuation, 7);
                lambda.error = (Throwable) cause;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown before the handler runs; every variant opens with
                // the same check.
                ResultKt.throwOnFailure(result);
                // Info-level log of the message text together with the throwable.
                Throwable throwable = this.error;
                String message = throwable.getMessage();
                com.blankj.utilcode.util.LogUtils.i(message, throwable);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Shows only the message as a short toast; nothing is logged.
                com.blankj.utilcode.util.ToastUtils.showShort(this.error.getMessage());
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Toasts the message, then logs the whole throwable at error level.
                Throwable throwable = this.error;
                com.blankj.utilcode.util.ToastUtils.showShort(throwable.getMessage());
                com.blankj.utilcode.util.LogUtils.e(throwable);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Throwable throwable = this.error;
                // Error-level log of a fixed prefix joined to the message, plus the throwable.
                com.blankj.utilcode.util.LogUtils.e("[登录失败]: " + throwable.getMessage(), throwable);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variants 4 and 5 behave the same: an error log of the message after "loadMore:
                // ". A null message prints as "loadMore: null", and the stack trace is not passed.
                com.blankj.utilcode.util.LogUtils.e("loadMore: " + this.error.getMessage());
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                com.blankj.utilcode.util.LogUtils.e("loadMore: " + this.error.getMessage());
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Same as variant 1 and the default: a short toast of the message.
                com.blankj.utilcode.util.ToastUtils.showShort(this.error.getMessage());
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                com.blankj.utilcode.util.ToastUtils.showShort(this.error.getMessage());
                return Unit.INSTANCE;
            }
        }
    }
}
