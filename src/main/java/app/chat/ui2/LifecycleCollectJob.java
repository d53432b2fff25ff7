/*
 * A coroutine body written as a state machine over step. It builds a ProfileSyncAction from the
 * tab state and the view model, then runs it through LifecycleShim.repeatOnLifecycleResumed on the
 * owner's lifecycle. invoke copies the captured fields into a new instance through create, then
 * runs invokeSuspend. After a suspension, a resume only rethrows a failure and finishes.
 */
package app.chat.ui2;

import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.chat.SlideChatViewModel;

/**
 * Runs [ProfileSyncAction] against the owner's lifecycle.
 */
public final class LifecycleCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LifecycleOwner lifecycleOwner;
    public final MutableState currentTab;
    public final SlideChatViewModel state;

    /**
     * This is the resume state: 0 means not started and 1 means it suspended inside the lifecycle
     * call. Any other value is invalid.
     */
    public int step = 0;

    /**
     * Arity 2 counts the scope plus the continuation.
     */
    public LifecycleCollectJob(LifecycleOwner lifecycleOwner, MutableState currentTab, SlideChatViewModel state, Continuation continuation) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.currentTab = currentTab;
        this.state = state;
    }

    /**
     * Each invocation gets a fresh instance with step 0, so one job object can be started more
     * than once.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        SlideChatViewModel state = this.state;
        return new LifecycleCollectJob(lifecycleOwner, currentTab, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Precondition: the arguments must be a CoroutineScope and a Continuation, or the casts
        // throw ClassCastException.
        return ((LifecycleCollectJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The marker a suspending call returns when it has not finished yet.
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int current = step;
        // When resumed at step 1, the only remaining work is to rethrow any failure, since the
        // lifecycle call was the final action.
        if (current != 0) {
            if (current != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // A failed resume result is rethrown here instead of completing normally.
            ResultKt.throwOnFailure(result);
        } else {
            // Even on a first start, a failure passed in is rethrown before any work begins.
            ResultKt.throwOnFailure(result);
            // A new sync block is built on every first start, sharing the same tab state and view
            // model.
            ProfileSyncAction block = new ProfileSyncAction(currentTab, state, null);
            // The step is set before the suspending call, so a later resume lands in the step-1
            // branch.
            step = 1;
            // The owner must be non-null. The sync block runs under the owner's lifecycle through
            // the lifecycle library call, and this job completes when that call returns.
            Object outcome = app.compat.LifecycleShim.repeatOnLifecycleResumed(lifecycleOwner.getLifecycle(), block, this);
            // Any outcome other than the marker counts as finished and falls through to Unit; only
            // the marker suspends this job.
            if ((outcome != suspended ? Unit.INSTANCE : outcome) == suspended) {
                return suspended;
            }
        }
        // Reached on immediate completion or after a successful resume, so a completed job always
        // yields Unit.
        return Unit.INSTANCE;
    }
}
