package app.flow2;

import java.util.Iterator;

/**
 * Holds three intermediate values and the iterator of mergeAll while it is suspended.
 */
public final class MergeContinuation extends continuations.ContinuationImpl
{
	public Object first;
	public Object second;
	public Object third;
	public Iterator iterator;
	public Object result;
	public int label;
	
	public FlowCore otherFlow;
	public FlowCore flow;
	
	public final FlowCore outer;
	
	public MergeContinuation(FlowCore director, continuations.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit tells mergeAll this is a resumption, not a new call.
		this.label |= Integer.MIN_VALUE;
		return FlowCore.mergeAll(this.outer, null, null, this);
	}
}
