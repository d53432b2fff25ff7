package app.chat;

import async.CoroutineDispatchers;
import async.TaskScope;
import continuation.Continuation2;
import flow.FlowBuilders;
import flow.FlowCatcher;
import flow.FlowMapper;
import app.pager.InitialCounterValue;
import flowutil.FlowUtils;
import handlers.CatchHandler;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspendable.SuspendBlock;

/**
 * Loads a gacha page for a tag, but not while a previous load is still running.
 */
public final class ReloadJobAction extends SuspendBlock implements Function2 {
    public final CharacterChatViewModel $owner;
    public final String $pageIndex;
    public final int $tagId;
    public Object scope;

    public ReloadJobAction(int i, CharacterChatViewModel characterChatViewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.$tagId = i;
        this.$owner = characterChatViewModel;
        this.$pageIndex = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ReloadJobAction reloadJobAction = new ReloadJobAction(this.$tagId, this.$owner, this.$pageIndex, continuation2);
        reloadJobAction.scope = obj;
        return reloadJobAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadJobAction) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        TaskScope coroutineScope = (TaskScope) this.scope;
        CharacterChatViewModel characterChatViewModel = this.$owner;
        // skip while a previous load is still running
        if (characterChatViewModel.loadJob == null || !characterChatViewModel.loadJob.isActive()) {
            // The new job is stored in loadJob, and the check above depends on it being stored
            // here.
            characterChatViewModel.loadJob = FlowBuilders.launchIn(new FlowMapper(new FlowMapper(new FlowMapper(new FlowCatcher(new FlowMapper(new BillingFlushCoroutineC(2, null), FlowUtils.flowOn(CoroutineDispatchers.io, new DoGachaSuspend(this.$tagId, characterChatViewModel, this.$pageIndex, null))), new CatchHandler(3, null, 8)), new InitialCounterValue(3, null, 2)), new InitialCounterValue(3, null, 0)), new GachaResultHandler(this.$tagId, this.$owner, this.$pageIndex, null)), coroutineScope);
        }
        return Unit.INSTANCE;
    }
}
