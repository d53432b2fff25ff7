/*
 * Handles the server reply to a request to buy more match counts, branching on its pay status.
 * Status 1 hands off to FetchMatchCountAction.applyMatchCountUpdate with the captured ad flag,
 * view model and count. Status 2 sends a failure analytics event and shows a toast. Status 3 sends
 * an insufficient-balance event, shows a toast and routes to the recharge page; any other status
 * changes nothing. FetchMatchCountAction builds it as the final stage of its purchase flow, so
 * response holds each reply that flow emits.
 */
package app.chat;

import app.chat.event.CardPageUnlockCountFailedEvent;
import app.chat.event.CardPageUnlockCountInsufficientEvent;
import app.analytics.ChannelRegistry;
import com.wyjson.router.model.Card;
import com.blankj.utilcode.util.ToastUtils;
import com.wyjson.router.GoRouter;
import android.os.Bundle;
import com.blankj.utilcode.util.LogUtils;

import com.example.ai.model.dto.characters.BuyMoreMatchCountModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BuyMatchCountHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Number of matches to add to the remaining count when the purchase succeeds.
     */
    public final int $count;
    public final boolean $showAd;
    public final UnlockViewModel $this_apply;
    public Object response;

    /**
     * Arguments come in the order count, view model, continuation, ad flag, which is not the field
     * order; create and FetchMatchCountAction both pass them in this order.
     */
    public BuyMatchCountHandler(int i, UnlockViewModel unlockViewModel, Continuation continuation2, boolean z) {
        super(2, continuation2);
        this.$showAd = z;
        this.$this_apply = unlockViewModel;
        this.$count = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        BuyMatchCountHandler buyMatchCountHandler = new BuyMatchCountHandler(this.$count, this.$this_apply, continuation2, this.$showAd);
        buyMatchCountHandler.response = obj;
        return buyMatchCountHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyMatchCountHandler) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BuyMoreMatchCountModel buyMoreMatchCountModel = (BuyMoreMatchCountModel) this.response;
        int payStatus = buyMoreMatchCountModel.getPayStatus();
        // Example: a reply with payStatus 1 and $count 3, while 2 matches remain, sets the match
        // counter to 5 through applyMatchCountUpdate.
        if (payStatus == 1) {
            FetchMatchCountAction.applyMatchCountUpdate(this.$showAd, this.$this_apply, this.$count);
        } else if (payStatus == 2) {
            app.analytics.ChannelRegistry.INSTANCE.sendDefault(CardPageUnlockCountFailedEvent.instance);
            com.blankj.utilcode.util.ToastUtils.showShort("buy count failed");
        } else if (payStatus == 3) {
            app.analytics.ChannelRegistry.INSTANCE.sendDefault(CardPageUnlockCountInsufficientEvent.instance);
            com.blankj.utilcode.util.ToastUtils.showShort("Insufficient Balance");
            GoRouter registry = com.wyjson.router.GoRouter.getInstance();
            registry.getClass();
            // open the recharge page, marking the match screen as its origin
            Card request = com.wyjson.router.GoRouter.getInstance().build("/pages/recharge/float");
            request.getExtras().putString("from", "match");
            request.go(null, null);
        }
        return Unit.INSTANCE;
    }
}
