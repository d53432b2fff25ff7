/*
 * Starts a gacha load for one tag and page on the character chat view model, but only when no
 * earlier load job is active. The launched flow runs DoGachaSuspend on the IO dispatcher and hands
 * results to GachaResultHandler, both built with the same tag id, view model and page index. The
 * job is stored through setLoadJob, so the next call can see it and skip.
 */
package app.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import app.pager.InitialCounterValue;
import app.flow.FlowUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReloadJobAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterChatViewModel $owner;
    /**
     * Page index kept as a String and passed unchanged to both the request and the result handler.
     */
    public final String $pageIndex;
    public final int $tagId;
    public Object scope;

    /**
     * Argument order is tag id, view model, page index, continuation; create passes them in the
     * same order.
     */
    public ReloadJobAction(int i, CharacterChatViewModel characterChatViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.$tagId = i;
        this.$owner = characterChatViewModel;
        this.$pageIndex = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ReloadJobAction reloadJobAction = new ReloadJobAction(this.$tagId, this.$owner, this.$pageIndex, continuation2);
        reloadJobAction.scope = obj;
        return reloadJobAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadJobAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CharacterChatViewModel characterChatViewModel = this.$owner;
        // skip while a previous load is still running
        if (characterChatViewModel.getLoadJob() == null || !characterChatViewModel.getLoadJob().isActive()) {
            // Storing the job is what makes the guard above work; without it, each call would
            // start another load. The job is launched in this coroutine's scope, so cancelling
            // that scope also cancels the load.
            characterChatViewModel.setLoadJob(kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(new MergedFlowShim(new OnCompletionFlowShim(new MergedFlowShim(new BillingFlushCoroutineC(2, null), app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), new DoGachaSuspend(this.$tagId, characterChatViewModel, this.$pageIndex, null))), new app.handlers.FlowErrorHandler(3, null, 8)), new InitialCounterValue(3, null, 2)), new InitialCounterValue(3, null, 0)), new GachaResultHandler(this.$tagId, this.$owner, this.$pageIndex, null)), coroutineScope));
        }
        return Unit.INSTANCE;
    }
}
