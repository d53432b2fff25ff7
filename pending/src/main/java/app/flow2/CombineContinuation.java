/*
 * Holds the two Combiner operands of ItemRenderer.combine while it is suspended. Resuming stores
 * the result, sets the sign bit of label and calls combine again with null arguments and this
 * continuation.
 */
package app.flow2;

import renderers.ItemRenderer;

import kotlin.coroutines.Continuation;

public final class CombineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object result;
	public int label;
	
	public Combiner left;
	public Combiner right;
	
	public CombineContinuation(Continuation completion) {
		super(completion);
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return ItemRenderer.combine(null, null, null, this);
	}
}
