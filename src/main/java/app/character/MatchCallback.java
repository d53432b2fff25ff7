/*
 * Function1 whose id picks what it forwards to a wrapped callback. Id 0 expects an Integer, sends
 * a CardPageMatchViewClickUnlockEvent, then passes the value on unchanged. Any other id expects a
 * ProductDetails and passes it on only when it is non-null.
 */
package app.character;

import app.chat.event.CardPageMatchViewClickUnlockEvent;
import app.analytics.ChannelRegistry;
import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchCallback implements Function1 {
    public final int id;
    public final Function1 _callback;

    public MatchCallback(int i, Function1 function1) {
        id = i;
        _callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = id;
        Function1 function1 = _callback;
        switch (i) {
            case 0:
                ((Integer) obj).intValue();
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(CardPageMatchViewClickUnlockEvent.INSTANCE);
                function1.invoke(obj);
                return Unit.INSTANCE;
            default:
                ProductDetails productDetail = (ProductDetails) obj;
                // A null product is dropped and the callback is not invoked.
                if (productDetail != null) {
                    function1.invoke(productDetail);
                }
                return Unit.INSTANCE;
        }
    }
}
