/*
 * Keeps the seen set, target, iterator, current item and value of BaseStateImpl.collectDistinct
 * while it is suspended. Resuming stores the result, sets the sign bit of label, and calls
 * collectDistinct with the outer state, two nulls and itself.
 */
package app.flow2;

import java.util.Iterator;
import java.util.Set;
import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class SetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object value;
	public Object item;
	
	public Set seen;
	public targets.Target target;
	public Iterator iterator;
	public Object result;
	public int label;
	
	public BaseStateImpl flow;
	
	public final BaseStateImpl outer;
	
	public SetContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return BaseStateImpl.collectDistinct(this.outer, null, null, this);
	}
}
