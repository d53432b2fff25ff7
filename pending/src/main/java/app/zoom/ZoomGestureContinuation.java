/*
 * Keeps the zoom state, input event, start and update callbacks, and input scope of a suspended
 * gesture call. Resuming stores the result, sets the sign bit of label and re-enters that call
 * with three null arguments and itself.
 */
package app.zoom;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import gestures.InputEvent;
import gestures.InputScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ZoomGestureContinuation extends ContinuationImpl
{
	public Object result;
	public int label;
	public ZoomState state;
	public InputEvent spec;
	public Function0 onStart;
	public Function2 onUpdate;
	public InputScope scope;
	
	public ZoomGestureContinuation(Continuation completion) {
		super(completion);
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return net.engawapg.lib.zoomable.a_2.b(null, null, null, this);
	}
}
