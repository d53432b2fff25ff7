package app.flow2;

/**
 * Keeps only the flow and collector for runSingle while it waits.
 */
public final class DelayContinuation extends continuations.ContinuationImpl
{
	public Object result;
	public int label;
	
	public FlowCore flow;
	public streams.Collector collector;
	
	public final FlowCore outer;
	
	public DelayContinuation(FlowCore director, continuations.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit tells runSingle to resume with this frame.
		this.label |= Integer.MIN_VALUE;
		return FlowCore.runSingle(this.outer, null, this);
	}
}
