/*
 * Stores the flow and TransitionParams collector of BaseStateImpl.runSingle across a suspension.
 * Resuming saves the result, sets the top bit of label and passes itself back to runSingle,
 * together with the outer state given at construction.
 */
package app.flow2;

import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object result;
	public int label;
	
	public BaseStateImpl flow;
	public ru.nsk.kstatemachine.transition.TransitionParams collector;
	
	public final BaseStateImpl outer;
	
	public DelayContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return BaseStateImpl.runSingle(this.outer, null, this);
	}
}
