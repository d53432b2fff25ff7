/*
 * Coroutine body that launches LoadAndSaveCoroutine for the CharacterViewModel2 in that view
 * model's viewModelScope, passing on the stored $uploadType. It returns without waiting for the
 * launched coroutine.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $uploadType;
    public final CharacterViewModel2 viewModel;

    public RefreshDataAction(CharacterViewModel2 characterViewModel2, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = characterViewModel2;
        this.$uploadType = str;
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        // The scope argument is dropped, so only the view model and upload type carry over.
        return new RefreshDataAction(this.viewModel, this.$uploadType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDataAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CharacterViewModel2 characterViewModel2 = this.viewModel;
        characterViewModel2.getClass();
        // Launching in viewModelScope rather than in the scope given to invoke ties the load to
        // the view model's lifetime. The load outlives this short body and is cancelled when the
        // view model is cleared.
        app.compat.CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(characterViewModel2), null, null, new LoadAndSaveCoroutine(characterViewModel2, this.$uploadType, null), 3);
        return Unit.INSTANCE;
    }
}
