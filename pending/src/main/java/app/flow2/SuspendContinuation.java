package app.flow2;

/**
 * Keeps the position of runIndexed, so a resumed run goes on from the same index.
 */
public final class SuspendContinuation extends continuations.ContinuationImpl
{
	public Object value;
	
	public int index;
	public Object result;
	public int label;
	
	public FlowCore flow;
	public streams.Collector collector;
	
	public final FlowCore outer;
	
	public SuspendContinuation(FlowCore director, continuations.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit marks this call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return outer.runIndexed(null, null, this);
	}
}
