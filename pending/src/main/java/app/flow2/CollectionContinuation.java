/*
 * Saves the collection, source, iterator and flow of BaseStateImpl.addAllTo across a suspension,
 * so the walk over the items can continue. On resume, invokeSuspend stores the result, sets the
 * sign bit of label while keeping its low bits, and re-enters addAllTo with itself.
 */
package app.flow2;

import java.util.Collection;
import java.util.Iterator;
import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class CollectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Collection items;
	public streams.Source source;
	public Iterator iterator;
	public Object result;
	public int label;
	
	public BaseStateImpl flow;
	
	public final BaseStateImpl outer;
	
	public CollectionContinuation(BaseStateImpl director, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.outer = director;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return BaseStateImpl.addAllTo(this.outer, null, this);
	}
}
