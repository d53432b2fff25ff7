/*
 * Handles the Result of a delete request for one item. On success it posts an OnDeleteChat event
 * carrying the item id to ChannelRegistry's default channel, then shows a short "Delete success"
 * toast; on failure it does nothing and still returns Unit.
 */
package app.chat;

import com.example.ai.model.dto.Result;

import app.chat.event.OnDeleteChat;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 删除成功时发送事件并记录日志
public final class DeleteResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Result given to create; anything else fails with ClassCastException in invokeSuspend.
     */
    public Object result;

    /**
     * Id of the deleted item, copied by create into each new handler.
     */
    public final String itemId;

    public DeleteResultHandler(String str, Continuation continuation) {
        super(2, continuation);
        this.itemId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteResultHandler handler = new DeleteResultHandler(this.itemId, continuation);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteResultHandler) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.result;
        // Only success leads to the event; a failed result gets no event and no toast.
        if (result.getSuccess()) {
            app.analytics.ChannelRegistry.INSTANCE.sendDefault(new OnDeleteChat(itemId));
            com.blankj.utilcode.util.ToastUtils.showShort("Delete success");
        }
        return Unit.INSTANCE;
    }
}
