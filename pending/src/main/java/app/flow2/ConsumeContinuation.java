/*
 * Keeps the current item, value, iterator and flow of BaseStateImpl.consumeAll across a
 * suspension. invokeSuspend records the resumed result, ORs Integer.MIN_VALUE into label so its
 * low bits stay as they were, and calls consumeAll for the outer state with null in place of the
 * second argument.
 */
package app.flow2;

import java.util.Iterator;
import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class ConsumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object value;
	public Object item;
	
	public Iterator iterator;
	public Object result;
	public int label;
	
	public BaseStateImpl flow;
	
	public final BaseStateImpl outer;
	
	public ConsumeContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return BaseStateImpl.consumeAll(this.outer, null, this);
	}
}
