package app.flow2;

import java.util.Iterator;

/**
 * Keeps the iterator and the current item of consumeAll across suspensions.
 */
public final class ConsumeContinuation extends continuations.ContinuationImpl
{
	public Object value;
	public Object item;
	
	public Iterator iterator;
	public Object result;
	public int label;
	
	public FlowCore flow;
	
	public final FlowCore outer;
	
	public ConsumeContinuation(FlowCore director, continuations.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit marks the frame as resumed.
		this.label |= Integer.MIN_VALUE;
		return FlowCore.consumeAll(this.outer, null, this);
	}
}
