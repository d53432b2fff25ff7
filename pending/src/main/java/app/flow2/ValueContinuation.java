/*
 * Keeps only the flow of BaseStateImpl.awaitValue while it is suspended. Resuming stores the
 * result, sets the sign bit of label, and calls awaitValue with just the outer state and itself,
 * with no null placeholders.
 */
package app.flow2;

import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object result;
	public int label;
	
	public BaseStateImpl flow;
	
	public final BaseStateImpl outer;
	
	public ValueContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return BaseStateImpl.awaitValue(this.outer, this);
	}
}
