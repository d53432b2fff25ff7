/*
 * Suspend lambda run against a FlowCollector that sets the owning CharacterViewModel's isLoading
 * value to true. ClearLoadingAction sets the same value back to false.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class SetLoadingTrueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterViewModel owner;

    public SetLoadingTrueAction(CharacterViewModel characterViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = characterViewModel;
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        // The collector argument is dropped, so each new instance keeps only the view model.
        return new SetLoadingTrueAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLoadingTrueAction) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is set only after throwOnFailure, so a failed resume leaves isLoading
        // unchanged.
        this.owner.isLoading().setValue(true);
        return Unit.INSTANCE;
    }
}
