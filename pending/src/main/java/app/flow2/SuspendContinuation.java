/*
 * Saves the current value, an int index, the flow and the collector for outer.runIndexed across a
 * suspension. invokeSuspend stores the result, ORs Integer.MIN_VALUE into label and resumes
 * through that instance call with null arguments.
 */
package app.flow2;

import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object value;
	
	public int index;
	public Object result;
	public int label;
	
	public BaseStateImpl flow;
	public ru.nsk.kstatemachine.transition.TransitionParams collector;
	
	public final BaseStateImpl outer;
	
	public SuspendContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return outer.runIndexed(null, null, this);
	}
}
