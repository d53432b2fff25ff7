/*
 * Continuation for WebSocketCalls.openSession: invokeSuspend stores the value it was resumed with
 * in label, sets the top bit of value, and re-enters openSession, passing itself and null for the
 * other arguments.
 */
package websocket;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sockets.WebSocketCalls;

public final class WebSocketContinuation extends ContinuationImpl {
    public Object call;
    public Throwable error;
    public Object label;
    public Object request;
    public CoroutineScope scope;
    public int value;

    public WebSocketContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.value |= Integer.MIN_VALUE;
        return WebSocketCalls.openSession(null, null, null, this);
    }
}
