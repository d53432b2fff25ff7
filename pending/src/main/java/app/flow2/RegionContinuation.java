package app.flow2;

import scopes.FunctionScope;

/**
 * Keeps the locals of FlowCore.processEach while it is suspended, including the current item and
 * both scopes.
 */
public final class RegionContinuation extends continuations.ContinuationImpl
{
	public Object item;
	public Object value;
	public FunctionScope innerScope;
	public FunctionScope scope;
	
	public Object result;
	public int label;
	
	public FlowCore flow;
	public streams.Collector collector;
	
	public final FlowCore outer;
	
	public RegionContinuation(FlowCore director, continuations.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit tells processEach that it is resuming with this frame.
		this.label |= Integer.MIN_VALUE;
		return FlowCore.processEach(this.outer, null, this);
	}
}
