package app.chat;

import app.chat.event.CardPageUnlockCountFailedEvent;
import app.chat.event.CardPageUnlockCountInsufficientEvent;
import eventbus.Router;
import navigation.ResultEvent;
import app.dispatch3.AppLogger;
import routes.RouteRegistry;
import app.dispatch2.RechargeRoute;
import app.dispatch2.RechargeRouteHolder;

import com.example.ai.model.dto.characters.BuyMoreMatchCountModel;

import continuation.Continuation2;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspendable.SuspendBlock;

/**
 * Acts on the buy-more-match-count reply according to its payStatus.
 */
public final class BuyMatchCountHandler extends SuspendBlock implements Function2 {
    public final int $count;
    public final boolean $showAd;
    public final UnlockViewModel $this_apply;
    public Object response;

    public BuyMatchCountHandler(int i, UnlockViewModel unlockViewModel, Continuation2 continuation2, boolean z) {
        super(2, continuation2);
        this.$showAd = z;
        this.$this_apply = unlockViewModel;
        this.$count = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        BuyMatchCountHandler buyMatchCountHandler = new BuyMatchCountHandler(this.$count, this.$this_apply, continuation2, this.$showAd);
        buyMatchCountHandler.response = obj;
        return buyMatchCountHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyMatchCountHandler) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * payStatus 1 applies the update, 2 reports a failure, and 3 means insufficient balance and
     * opens recharge; any other value does nothing.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        BuyMoreMatchCountModel buyMoreMatchCountModel = (BuyMoreMatchCountModel) this.response;
        int payStatus = buyMoreMatchCountModel.getPayStatus();
        if (payStatus == 1) {
            FetchMatchCountAction.applyMatchCountUpdate(this.$showAd, this.$this_apply, this.$count);
        } else if (payStatus == 2) {
            Router.post(CardPageUnlockCountFailedEvent.instance);
            AppLogger.log("buy count failed");
        } else if (payStatus == 3) {
            Router.post(CardPageUnlockCountInsufficientEvent.instance);
            AppLogger.log("Insufficient Balance");
            RouteRegistry registry = RechargeRouteHolder.registry;
            // Only triggers RechargeRoute's initialization; the result is not used.
            RechargeRoute.instance.getClass();
            // open the recharge page, marking the match screen as its origin
            ResultEvent request = RechargeRouteHolder.route("/pages/recharge/float");
            request.extras.putString("from", "match");
            ResultEvent.navigate(null, request, null);
        }
        return Unit.INSTANCE;
    }
}
