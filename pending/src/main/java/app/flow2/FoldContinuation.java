/*
 * Keeps the accumulator, current ChatEvent, collection and iterator of ClockInCard.fold across
 * suspensions. It has no outer state. Resuming stores the result, sets the sign bit of label and
 * re-enters fold with null data arguments and itself.
 */
package app.flow2;

import cards.ClockInCard;

import events.ChatEvent;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class FoldContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object accumulator;
	public ChatEvent event;
	public Collection items;
	public Iterator iterator;
	public Object result;
	public int label;
	
	public FoldContinuation(Continuation completion) {
		super(completion);
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return ClockInCard.fold(null, null, this);
	}
}
