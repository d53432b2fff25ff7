/*
 * Coroutine body that sends a given quantity of one gift in the current chat. It needs a signed-in
 * Firebase user id and a current chat that has an id. If any of these is missing, it returns Unit
 * and does nothing. Otherwise it launches, in the captured scope, a chain that starts with
 * FlushAnalyticsCoroutine and runs SendGiftsFunction on the IO dispatcher. The chain is wrapped
 * with FlowErrorHandler, OnCompletionFlowShim and InitialCounterValue, and ends in GiftSendAction,
 * which receives the gift, quantity, chat id and uid.
 */
package app.chat2;

import app.pager.InitialCounterValue;
import app.handlers.FlowErrorHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.example.ai.model.dto.chats.GiftModel;
import com.example.ai.model.po.IChat;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import app.flow.FlowUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SendGiftAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatViewModel viewModel;
    public final GiftModel gift;
    public final int quantity;

    public SendGiftAction(ChatViewModel viewModel, GiftModel giftModel, int i, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.gift = giftModel;
        this.quantity = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each create copies the view model, gift and quantity, and keeps the scope argument for
        // invokeSuspend.
        final SendGiftAction sendGiftAction = new SendGiftAction(this.viewModel, this.gift, this.quantity, completion);
        sendGiftAction.scope = obj;
        return sendGiftAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendGiftAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // getUid is null when no user is signed in; the send is then skipped without any message
        // to the user.
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid == null) {
            return Unit.INSTANCE;
        }
        ChatViewModel chatViewModel = this.viewModel;
        // chatState may hold no chat, and a chat may lack an id; both cases end the same silent
        // way.
        IChat value = (IChat) chatViewModel.chatState.getValue();
        if (value == null) {
            return Unit.INSTANCE;
        }
        String chatId = value.getChatId();
        if (chatId == null) {
            return Unit.INSTANCE;
        }
        // Sending runs on the background dispatcher; the result is collected in this scope
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(new OnCompletionFlowShim(new MergedFlowShim(new FlushAnalyticsCoroutine(2, null), app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), new SendGiftsFunction(chatViewModel, this.gift, this.quantity, null))), new FlowErrorHandler(3, null, 18)), new InitialCounterValue(3, null, 0)), new GiftSendAction(chatViewModel, this.gift, this.quantity, chatId, uid)), coroutineScope);
        return Unit.INSTANCE;
    }
}
