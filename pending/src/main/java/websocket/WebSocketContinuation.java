package websocket;

import async.CoroutineScope;
import continuation.Continuation2;
import coroutines.ContinuationImpl;
import sockets.WebSocketCalls;

/**
 * Resumption frame for WebSocketCalls.openSession. It holds the call, request, scope and error
 * across suspensions.
 */
public final class WebSocketContinuation extends ContinuationImpl {
    public Object call;
    public Throwable error;
    public Object label;
    public Object request;
    public CoroutineScope scope;
    public int value;

    public WebSocketContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        // The top bit of value is set on every resume before openSession is re-entered.
        this.value |= Integer.MIN_VALUE;
        return WebSocketCalls.openSession(null, null, null, this);
    }
}
