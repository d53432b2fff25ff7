/*
 * Holds the suspension state of StateCollector.emit. When resumed, it stores the result and calls
 * emit again with itself.
 */
package app.chat;

import app.state.StateCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector collector;

    public EmitContinuation2(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the saved step in the lower
        // bits.
        this.label = Integer.MIN_VALUE | this.label;
        return this.collector.emit(null, this);
    }
}
