/*
 * Carries two BaseStateImpl references, other and flow, plus a TransitionParams collector for
 * runPair while it is suspended. After storing the result and setting the sign bit of label, it
 * resumes through the instance method outer.runPair rather than a static helper.
 */
package app.flow2;

import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object result;
	public int label;
	
	public BaseStateImpl other;
	public BaseStateImpl flow;
	public ru.nsk.kstatemachine.transition.TransitionParams collector;
	
	public final BaseStateImpl outer;
	
	public EmitContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return outer.runPair(null, null, this);
	}
}
