/*
 * Stores a list of values under a key in CharacterCreateViewModel.getAttrValues() when run as a
 * coroutine. The view model, key and list are fixed at construction and carried into each fresh
 * instance that create makes; the value given to create is ignored.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheListWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterCreateViewModel viewModel;
    public final String key;
    public final List values;

    public CacheListWriter(CharacterCreateViewModel characterCreateViewModel, String str, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = characterCreateViewModel;
        this.key = str;
        this.values = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CacheListWriter(this.viewModel, this.key, this.values, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CacheListWriter) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        // There is no suspension point, so the put runs once per invocation and Unit is returned
        // straight away.
        this.viewModel.getAttrValues().put(this.key, this.values);
        return Unit.INSTANCE;
    }
}
