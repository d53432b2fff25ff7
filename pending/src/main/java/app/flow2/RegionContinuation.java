/*
 * Resuming stores the incoming value in result and turns on the sign bit of label with an OR, so
 * the lower bits stay as they were. It then calls BaseStateImpl.processEach with the outer state
 * given at construction, null and itself.
 */
package app.flow2;

import ru.nsk.kstatemachine.statemachine.StateMachine;
import ru.nsk.kstatemachine.state.BaseStateImpl;

/**
 * Keeps the locals of BaseStateImpl.processEach while it is suspended, including the current item and
 * both scopes.
 */
public final class RegionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object item;
	public Object value;
	public StateMachine innerScope;
	public StateMachine scope;
	
	public Object result;
	public int label;
	
	public BaseStateImpl flow;
	public ru.nsk.kstatemachine.transition.TransitionParams collector;
	
	/**
	 * Fixed at construction, this is the state that processEach is re-entered for on every resume.
	 */
	public final BaseStateImpl outer;
	
	public RegionContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return BaseStateImpl.processEach(this.outer, null, this);
	}
}
