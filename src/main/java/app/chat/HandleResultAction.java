/*
 * Final stage of the flow built by LoadDataAction. For each Result, it shows the Result's data as
 * a short toast and then asks the owning SlideChatViewModel to reload its characters.
 */
package app.chat;

import com.example.ai.model.dto.Result;

import com.blankj.utilcode.util.ToastUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HandleResultAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final SlideChatViewModel owner;

    public HandleResultAction(SlideChatViewModel slideChatViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = slideChatViewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        HandleResultAction handleResultAction = new HandleResultAction(this.owner, continuation);
        // The element is kept on the new instance, so each emitted Result is handled by its own
        // copy.
        handleResultAction.result = result;
        return handleResultAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleResultAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result response2 = (Result) this.result;
        response2.getSuccess();
        // The data is cast to String, so data of another type throws ClassCastException and
        // loadCharacters is not reached.
        com.blankj.utilcode.util.ToastUtils.showShort((String) response2.getData());
        this.owner.loadCharacters();
        return Unit.INSTANCE;
    }
}
