/*
 * Keeps the running Combiner accumulator of ItemRenderer.reduce during a suspension. Resuming
 * stores the result, sets the sign bit of label and calls reduce again with itself.
 */
package app.flow2;

import renderers.ItemRenderer;

import kotlin.coroutines.Continuation;

public final class ReduceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object result;
	public int label;
	
	public Combiner accumulator;
	
	public ReduceContinuation(Continuation completion) {
		super(completion);
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return ItemRenderer.reduce(null, null, null, this);
	}
}
