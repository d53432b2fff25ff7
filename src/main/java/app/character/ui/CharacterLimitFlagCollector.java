/*
 * A suspend handler run once for each item from the event flow, which receives the item as its
 * first argument. A UnitValue clears the limit: the shared MutableState becomes false and the
 * create_character_limit key is removed from an SPUtils store. A LimitReachedEvent sets the state
 * to true and stores the key as true, but only while isFinal is false. Any other item changes
 * nothing.
 */
package app.character.ui;

import events.LimitReachedEvent;
import app.chat.event.UnitValue;

import com.blankj.utilcode.util.SPUtils;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharacterLimitFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MutableState $limitState$delegate;
    public final boolean isFinal;

    public CharacterLimitFlagCollector(MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$limitState$delegate = mutableState;
        this.isFinal = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CharacterLimitFlagCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The item is kept in L$0 of the new instance, where invokeSuspend reads it. The same
        // state object is passed on, so every instance writes to one MutableState.
        CharacterLimitFlagCollector characterLimitFlagCollector = new CharacterLimitFlagCollector(this.$limitState$delegate, continuation, this.isFinal);
        characterLimitFlagCollector.L$0 = obj;
        return characterLimitFlagCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.L$0;
        if (obj2 instanceof UnitValue) {
            MutableState mutableState = this.$limitState$delegate;
            mutableState.setValue(Boolean.FALSE);
            com.blankj.utilcode.util.SPUtils.getInstance("").remove("create_character_limit");
        } else if ((obj2 instanceof LimitReachedEvent) && !this.isFinal) {
            MutableState mutableState2 = this.$limitState$delegate;
            mutableState2.setValue(Boolean.TRUE);
            com.blankj.utilcode.util.SPUtils.getInstance("").put("create_character_limit", true, false);
        }
        return Unit.INSTANCE;
    }
}
