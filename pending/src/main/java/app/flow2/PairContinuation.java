package app.flow2;

import java.util.Iterator;

import scopes.FunctionScope;

/**
 * Keeps runWithOther's iterator, scopes and second flow across suspensions.
 */
public final class PairContinuation extends continuations.ContinuationImpl
{
	public Iterator iterator;
	public FunctionScope innerScope;
	public FunctionScope scope;
	
	public Object result;
	public int label;
	
	public FlowCore other;
	public FlowCore flow;
	public streams.Collector collector;
	
	public final FlowCore outer;
	
	public PairContinuation(FlowCore director, continuations.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit tells runWithOther to resume instead of starting a new iteration.
		this.label |= Integer.MIN_VALUE;
		return outer.runWithOther(null, null, this);
	}
}
