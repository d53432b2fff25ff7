package app.chat.input;

import app.chat.event.OnIdeaInputEnter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the idea panel: reports that the panel was entered for the bot; it completes without
 * suspending.
 */
public final class IdeaPanelEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String botId;

    public IdeaPanelEffect(String botId, Continuation continuation) {
        super(2, continuation);
        this.botId = botId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IdeaPanelEffect(this.botId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IdeaPanelEffect) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        app.analytics.ChannelRegistry.INSTANCE.sendDefault(new OnIdeaInputEnter(this.botId));
        return Unit.INSTANCE;
    }
}
