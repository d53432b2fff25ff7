package app.flow2;

/**
 * Keeps awaitValue's flow while it is suspended.
 */
public final class ValueContinuation extends continuations.ContinuationImpl
{
	public Object result;
	public int label;
	
	public FlowCore flow;
	
	public final FlowCore outer;
	
	public ValueContinuation(FlowCore director, continuations.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit marks the frame as resumed.
		this.label |= Integer.MIN_VALUE;
		return FlowCore.awaitValue(this.outer, this);
	}
}
