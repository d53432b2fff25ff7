/*
 * A coroutine body that calls triggerChatReply once, with the view model, the force flag and the
 * message id it was built with. create copies those three into a new task for each start and keeps
 * the scope argument, and invoke starts that copy. invokeSuspend steps on label: at 0 it makes the
 * call and may suspend, and at 1 it only checks the result of that call when it resumes.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks the server for new reply ideas for the chat's last character message (triggerChatReply):
 * force asks again for a message already asked about; lastSubmittedMsgId is that message.
 */
public final class RefreshIdeasTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope handed to create; triggerChatReply runs in it.
     */
    public Object scope;
    /**
     * 0 before the call and 1 after it, so a resume after suspending lands in the else branch.
     */
    public int label;
    public final ChatViewModel viewModel;
    public final boolean force;
    public final String lastSubmittedMsgId;

    public RefreshIdeasTask(ChatViewModel viewModel, boolean force, String lastSubmittedMsgId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.force = force;
        this.lastSubmittedMsgId = lastSubmittedMsgId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RefreshIdeasTask task = new RefreshIdeasTask(this.viewModel, this.force, this.lastSubmittedMsgId, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh task, so starting it several times never shares a label or a
        // scope between runs.
        return ((RefreshIdeasTask) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            // A failure passed in at start is rethrown before any request is made.
            ResultKt.throwOnFailure(result);
            // Set before the call, so a resume after suspension does not repeat the request.
            this.label = 1;
            if (ChatReplyTriggerKt.triggerChatReply((CoroutineScope) this.scope, this.viewModel, this.force, this.lastSubmittedMsgId, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume, a failure from triggerChatReply is rethrown. On success the task finishes
            // with Unit and the call's value is dropped.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
