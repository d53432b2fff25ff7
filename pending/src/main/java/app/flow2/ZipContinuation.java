/*
 * Holds both collections, an iterator, the Source, Branch and Sink, and the flow of
 * ClockInCard.zip across suspensions. It has no outer state. Resuming stores the result, sets the
 * sign bit of label and re-enters zip with nulls and itself.
 */
package app.flow2;

import cards.ClockInCard;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import ru.nsk.kstatemachine.state.BaseStateImpl;

public final class ZipContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Collection firstItems;
	public Collection secondItems;
	public Iterator iterator;
	public streams.Source first;
	public streams.Branch second;
	public streams.Sink collector;
	public Object result;
	public int label;
	
	public BaseStateImpl flow;
	
	public ZipContinuation(Continuation completion) {
		super(completion);
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return ClockInCard.zip(null, null, this);
	}
}
