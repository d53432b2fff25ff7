/*
 * Suspend lambda that stores each list it receives in the view model's likedCache under the
 * captured key. create copies the view model and key into a fresh instance and keeps the incoming
 * value in the list field. invokeSuspend casts that value to List, puts it and returns Unit.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public Object list;
    public final CharacterViewModel2 viewModel;

    public SaveListCoroutine(CharacterViewModel2 viewModel, String key, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object list, kotlin.coroutines.Continuation completion) {
        SaveListCoroutine coroutine = new SaveListCoroutine(viewModel, this.key, completion);
        coroutine.list = list;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((SaveListCoroutine) this.create(p0, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The cast accepts null, so a null value reaches put unchanged; a non-List value throws
        // ClassCastException here.
        List list = (List) this.list;
        // The key is fixed per instance, so every list delivered to one instance replaces the
        // entry under that same key.
        this.viewModel.likedCache.put(this.key, list);
        return Unit.INSTANCE;
    }
}
