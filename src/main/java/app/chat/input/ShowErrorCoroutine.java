/*
 * Suspend lambda that reports an idea text entry. Each invoke copies the captured text into a
 * fresh instance through create and runs its body at once. The body sends one OnIdeaInputEnter
 * event on ChannelRegistry's default channel.
 */
package app.chat.input;

import app.chat.event.OnIdeaInputEnter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.ResultKt;

public final class ShowErrorCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final String text;

    public ShowErrorCoroutine(String text, Continuation continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the text and the new continuation carry over.
        return new ShowErrorCoroutine(this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowErrorCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any event is sent.
        ResultKt.throwOnFailure(result);
        app.analytics.ChannelRegistry.INSTANCE.sendDefault(new OnIdeaInputEnter(this.text));
        return Unit.INSTANCE;
    }
}
