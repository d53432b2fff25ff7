package app.flow2;

/**
 * Keeps both flows and the collector of runPair across suspensions.
 */
public final class EmitContinuation extends continuations.ContinuationImpl
{
	public Object result;
	public int label;
	
	public FlowCore other;
	public FlowCore flow;
	public streams.Collector collector;
	
	public final FlowCore outer;
	
	public EmitContinuation(FlowCore director, continuations.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit tells runPair to resume with this frame.
		this.label |= Integer.MIN_VALUE;
		return outer.runPair(null, null, this);
	}
}
