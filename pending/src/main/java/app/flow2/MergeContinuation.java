/*
 * Holds three intermediate values, an iterator and two flows for BaseStateImpl.mergeAll while it
 * is suspended. invokeSuspend stores the result, sets the sign bit of label and calls mergeAll
 * with the outer state, two null arguments and this continuation.
 */
package app.flow2;

import java.util.Iterator;
import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class MergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object first;
	public Object second;
	public Object third;
	public Iterator iterator;
	public Object result;
	public int label;
	
	public BaseStateImpl otherFlow;
	public BaseStateImpl flow;
	
	public final BaseStateImpl outer;
	
	public MergeContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return BaseStateImpl.mergeAll(this.outer, null, null, this);
	}
}
