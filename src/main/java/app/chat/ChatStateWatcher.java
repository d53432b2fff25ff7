/*
 * Watches emitted values for an OnUnlockCount event and asks the owning chat list view model to
 * refresh its chats when one arrives; every other value is ignored. create stores each value on a
 * new instance, which invokeSuspend then inspects.
 */
package app.chat;

import app.chat.event.OnUnlockCount;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatStateWatcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChatListViewModel2 owner;

    public ChatStateWatcher(ChatListViewModel2 chatListViewModel2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = chatListViewModel2;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ChatStateWatcher chatStateWatcher = new ChatStateWatcher(this.owner, continuation);
        chatStateWatcher.value = value;
        return chatStateWatcher;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ChatStateWatcher) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // This is an instanceof test, so a null value or any other event type leaves the chats
        // untouched.
        if (this.value instanceof OnUnlockCount) {
            this.owner.refreshChats();
        }
        return Unit.INSTANCE;
    }
}
