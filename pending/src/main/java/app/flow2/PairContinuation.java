/*
 * Saves the iterator, the inner and outer StateMachine scopes, the other and current flows, and
 * the collector for runWithOther. On resume it records the result and sets the sign bit of label
 * without clearing the rest. It then re-enters through the instance call outer.runWithOther with
 * null arguments.
 */
package app.flow2;

import java.util.Iterator;

import ru.nsk.kstatemachine.statemachine.StateMachine;
import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class PairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Iterator iterator;
	public StateMachine innerScope;
	public StateMachine scope;
	
	public Object result;
	public int label;
	
	public BaseStateImpl other;
	public BaseStateImpl flow;
	public ru.nsk.kstatemachine.transition.TransitionParams collector;
	
	public final BaseStateImpl outer;
	
	public PairContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return outer.runWithOther(null, null, this);
	}
}
