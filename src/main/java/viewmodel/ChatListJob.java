/*
 * A coroutine body with no captured state: create gives a fresh instance for each continuation,
 * invoke runs it, and invokeSuspend opens the premium route in one step.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The premium prompt of the Match tab's cards (app/character/CharacterActionHandler kind 1, the drop
 * of a VIP-only card by a user who is not VIP, app/character/DragDropHandler): opens the premium page.
 */
public final class ChatListJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public ChatListJob(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The arity here is always 2, matching the (scope, continuation) invoke, whatever the
        // first instance was built with.
        return new ChatListJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChatListJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before navigating.
        kotlin.ResultKt.throwOnFailure(result);
        com.wyjson.router.GoRouter.getInstance().build("/pages/premium").go();
        return Unit.INSTANCE;
    }
}
