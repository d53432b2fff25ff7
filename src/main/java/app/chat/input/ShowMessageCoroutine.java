/*
 * Suspend lambda that reports a voice input entry. invoke makes a new instance holding the same
 * text via create and runs it straight away. The body posts one VoiceInputEnterEvent through
 * ChannelRegistry.sendDefault and completes.
 */
package app.chat.input;

import app.chat.event.VoiceInputEnterEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.ResultKt;

public final class ShowMessageCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final String text;

    public ShowMessageCoroutine(String text, Continuation continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value passed in is not used; the copy keeps only the text and takes the given
        // continuation.
        return new ShowMessageCoroutine(this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowMessageCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing is posted if the incoming result holds a failure.
        ResultKt.throwOnFailure(result);
        app.analytics.ChannelRegistry.INSTANCE.sendDefault(new VoiceInputEnterEvent(this.text));
        return Unit.INSTANCE;
    }
}
