/*
 * Opens the premium page in recommend mode through GoRouter: it builds a card for
 * "/pages/premium", puts a true "recommend" boolean in its extras and calls go. Any throwable from
 * those steps is caught and its message shown as a short toast; the action always returns Unit.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 打开推荐模式的会员页，失败时记录错误信息
public final class RecommendPremiumAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    /**
     * Arity is given by the caller; create always uses 2.
     */
    public RecommendPremiumAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecommendPremiumAction action = new RecommendPremiumAction(2, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecommendPremiumAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            com.wyjson.router.model.Card controller = com.wyjson.router.GoRouter.getInstance().build("/pages/premium");
            controller.getExtras().putBoolean("recommend", true);
            obj = controller.go(null, null);
        } catch (Throwable th) {
            // Wraps the throwable as a Result failure value so the shared check below handles it.
            obj = ResultKt.createFailure(th);
        }
        // A non-null throwable means one of the routing steps threw; its message goes to the
        // toast.
        Throwable e = app.compat.ResultShim.exceptionOrNull(obj);
        if (e != null) {
            com.blankj.utilcode.util.ToastUtils.showShort(e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
