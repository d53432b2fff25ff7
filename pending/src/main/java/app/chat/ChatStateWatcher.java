package app.chat;

import app.chat.event.OnUnlockCount;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Refreshes the chat list when an OnUnlockCount event arrives and ignores every other event.
 */
public final class ChatStateWatcher extends x9.j_2 implements Function2 {
    public Object value;
    public final ChatListViewModel2 owner;

    public ChatStateWatcher(ChatListViewModel2 chatListViewModel2, v9.a_2 continuation) {
        super(2, continuation);
        this.owner = chatListViewModel2;
    }

    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        ChatStateWatcher chatStateWatcher = new ChatStateWatcher(this.owner, continuation);
        chatStateWatcher.value = value;
        return chatStateWatcher;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ChatStateWatcher) create(obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        // A null value fails the instanceof test, so it is ignored.
        if (this.value instanceof OnUnlockCount) {
            this.owner.refreshChats();
        }
        return Unit.INSTANCE;
    }
}
