/*
 * Continuation that drives FlowStep.runSuspending: invokeSuspend saves the value it was resumed
 * with, sets the top bit of result, and re-enters that method passing itself.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendGiftContinuation extends ContinuationImpl {
    public Object resultValue;
    public FlowStep label;
    public int result;
    public final FlowStep step;

    public SendGiftContinuation(FlowStep flowStep, ContinuationImpl completion) {
        super(completion);
        this.step = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.result |= Integer.MIN_VALUE;
        return this.step.runSuspending(null, this);
    }
}
