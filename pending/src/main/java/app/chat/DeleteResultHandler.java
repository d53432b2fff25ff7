package app.chat;

import com.example.ai.model.dto.Result;

import app.chat.event.OnDeleteChat;
import app.dispatch3.AppLogger;
import B7.Router;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r9.ResultKt;
import v9.Continuation2;
import w9.CoroutineSingletons;
import x9.SuspendLambda;

// 删除成功时发送事件并记录日志
public final class DeleteResultHandler extends SuspendLambda implements Function2 {
    /**
     * This is the value given to create. invokeSuspend casts it to Result, so any other type fails
     * with ClassCastException.
     */
    public Object result;

    public final String itemId;

    /**
     * The item id is kept so the delete event names the chat that was removed.
     */
    public DeleteResultHandler(String str, Continuation2 continuation) {
        super(2, continuation);
        this.itemId = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        DeleteResultHandler handler = new DeleteResultHandler(this.itemId, continuation);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteResultHandler) create(obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A failed result is ignored here: no event is posted and nothing is logged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.result;
        if (result.getSuccess()) {
            // The event is posted before the log line, so listeners see the removal even if
            // logging throws.
            Router.post(new OnDeleteChat(itemId));
            AppLogger.log("Delete success");
        }
        return Unit.INSTANCE;
    }
}
