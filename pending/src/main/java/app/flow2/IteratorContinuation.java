package app.flow2;

import java.util.Iterator;

import scopes.FunctionScope;

/**
 * Keeps the iterator and scopes of FlowCore.processAll across suspensions, so iteration picks up
 * at the next element.
 */
public final class IteratorContinuation extends continuations.ContinuationImpl
{
	public Iterator iterator;
	public FunctionScope innerScope;
	public FunctionScope scope;
	
	public Object result;
	public int label;
	
	public FlowCore flow;
	public streams.Collector collector;
	
	public final FlowCore outer;
	
	public IteratorContinuation(FlowCore director, continuations.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit marks this call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return FlowCore.processAll(this.outer, null, this);
	}
}
