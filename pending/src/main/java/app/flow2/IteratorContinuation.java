/*
 * Serves as the saved frame for BaseStateImpl.processAll. invokeSuspend writes the resumed value
 * to result and forces the sign bit of label on, leaving the lower bits as they were. It then
 * hands itself to processAll, with the outer state and a null second argument.
 */
package app.flow2;

import java.util.Iterator;

import ru.nsk.kstatemachine.statemachine.StateMachine;
import ru.nsk.kstatemachine.state.BaseStateImpl;

/**
 * Keeps the iterator and scopes of BaseStateImpl.processAll across suspensions, so iteration picks up
 * at the next element.
 */
public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Iterator iterator;
	public StateMachine innerScope;
	public StateMachine scope;
	
	public Object result;
	public int label;
	
	public BaseStateImpl flow;
	/**
	 * The TransitionParams collector is saved next to flow, so both are back in place when
	 * processAll is re-entered.
	 */
	public ru.nsk.kstatemachine.transition.TransitionParams collector;
	
	public final BaseStateImpl outer;
	
	public IteratorContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return BaseStateImpl.processAll(this.outer, null, this);
	}
}
