package app.chat;

import android.os.BaseBundle;

import app.analytics.ChannelRegistry;
import app.chat.event.UnlockSuccessEvent;
import app.chat.event.UnlockVipBotSuccessEvent;
import app.dispatch3.AppLogger;
import app.router.Router;

import com.example.ai.model.dto.characters.UnlockVipCharacterModel;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles an unlock response: status 1 posts success events, 2 reports failure, 3 opens the
 * recharge page.
 */
public final class UnlockVipCharacterCoroutine extends x9.j_2 implements Function2 {
    public final String botId;
    public Object unlockResult;
    public final String from;

    public UnlockVipCharacterCoroutine(String botId, String from, v9.a_2 completion) {
        super(2, completion);
        this.botId = botId;
        this.from = from;
    }

    @Override
    public final v9.a_2 create(Object unlockResult, v9.a_2 completion) {
        UnlockVipCharacterCoroutine coroutine =
                new UnlockVipCharacterCoroutine(this.botId, this.from, completion);
        coroutine.unlockResult = unlockResult;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((UnlockVipCharacterCoroutine) this.create(p0, (v9.a_2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);
        // Assumes a non-null result; a null here throws before the status is read.
        UnlockVipCharacterModel unlockResult = (UnlockVipCharacterModel) this.unlockResult;

        int status = unlockResult.getPayStatus();
        String from = this.from;
        String botId = this.botId;

        // Status values outside 1 to 3 fall through with no message and no event.
        switch (status) {
            case 1:
                Router.post(new UnlockVipBotSuccessEvent(botId, from));
                ConcurrentHashMap channels = ChannelRegistry.channels;
                ChannelRegistry.sendDefault(UnlockSuccessEvent.INSTANCE);
                AppLogger.show("Unlock success");
                break;
            case 2:
                AppLogger.show("Unlock failed");
                break;
            case 3:
                AppLogger.show("Insufficient Balance");
                H7.c_2 routerHandle = A7.f_2.b;
                A7.e_2.a.getClass();
                F7.a_2 postcard = A7.f_2.b("/pages/recharge/float");
                BaseBundle extras = postcard.f;
                // Bot id and source are passed on so the recharge page can tie the top-up to this
                // unlock.
                extras.putString("botId", botId);
                extras.putString("from", from);
                F7.a_2.e(null, postcard, null);
                break;
        }

        return Unit.INSTANCE;
    }
}
