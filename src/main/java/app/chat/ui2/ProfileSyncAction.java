/*
 * A one-shot coroutine body that reacts when the main tab state may have changed. When run, it
 * checks whether the Profile tab is selected and, only then, launches a StatusFlowCollector in the
 * view model's scope. create copies the captured tab state and view model into a fresh instance
 * for each run, and invoke makes that copy and runs it with Unit. The body never suspends and
 * returns at once, without waiting for the launched job.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import app.compat.CoroutineBuildersShim;

import app.compat.LifecycleShim;

import app.chat.SlideChatViewModel;
import app.chat.StatusFlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import h5.MainTab;

public final class ProfileSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $state;
    public final SlideChatViewModel $viewModel;

    public ProfileSyncAction(MutableState state, SlideChatViewModel viewModel, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.$state = state;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileSyncAction(this.$state, this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return ((ProfileSyncAction) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the body is resumed with a failure, it is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        if (this.$state.getValue() == MainTab.Profile) {
            // The job belongs to the view model's scope, not to this coroutine, so it outlives
            // this body and is cancelled with the view model.
            CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.$viewModel), null, null, new StatusFlowCollector(this.$viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
