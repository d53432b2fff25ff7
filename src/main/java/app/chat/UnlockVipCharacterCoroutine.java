/*
 * Suspend lambda that reacts to one UnlockVipCharacterModel according to its pay status, using the
 * captured bot id and source. Status 1 sends an UnlockVipBotSuccessEvent and then
 * UnlockSuccessEvent through ChannelRegistry and shows a success toast. Status 2 shows a failure
 * toast. Status 3 shows an insufficient-balance toast and routes to the recharge float page with
 * botId and from in the extras. create keeps the incoming value in unlockResult.
 */
package app.chat;

import android.os.BaseBundle;

import app.chat.event.UnlockSuccessEvent;
import app.chat.event.UnlockVipBotSuccessEvent;
import com.blankj.utilcode.util.ToastUtils;

import com.example.ai.model.dto.characters.UnlockVipCharacterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnlockVipCharacterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String botId;
    /**
     * Set by create. invokeSuspend casts it to UnlockVipCharacterModel, so another type throws
     * ClassCastException and null throws when getPayStatus is called.
     */
    public Object unlockResult;
    public final String from;

    public UnlockVipCharacterCoroutine(String botId, String from, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.botId = botId;
        this.from = from;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object unlockResult, kotlin.coroutines.Continuation completion) {
        UnlockVipCharacterCoroutine coroutine =
                new UnlockVipCharacterCoroutine(this.botId, this.from, completion);
        coroutine.unlockResult = unlockResult;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((UnlockVipCharacterCoroutine) this.create(p0, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        UnlockVipCharacterModel unlockResult = (UnlockVipCharacterModel) this.unlockResult;

        int status = unlockResult.getPayStatus();
        String from = this.from;
        String botId = this.botId;

        // Any other status, such as 0, matches no case and ends with no event, toast or
        // navigation.
        switch (status) {
            case 1:
                // The bot-specific event is sent before the general success event, so listeners
                // receive them in that order.
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(new UnlockVipBotSuccessEvent(botId, from));
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(UnlockSuccessEvent.INSTANCE);
                com.blankj.utilcode.util.ToastUtils.showShort("Unlock success");
                break;
            case 2:
                com.blankj.utilcode.util.ToastUtils.showShort("Unlock failed");
                break;
            case 3:
                com.blankj.utilcode.util.ToastUtils.showShort("Insufficient Balance");
                com.wyjson.router.model.Card postcard = com.wyjson.router.GoRouter.getInstance().build("/pages/recharge/float");
                BaseBundle extras = postcard.getExtras();
                // The extras are filled before go is called, so the recharge page receives both
                // values.
                extras.putString("botId", botId);
                extras.putString("from", from);
                postcard.go(null, null);
                break;
        }

        return Unit.INSTANCE;
    }
}
