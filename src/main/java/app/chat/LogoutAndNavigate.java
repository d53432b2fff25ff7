/*
 * Signs the user out, announces the logout on the default channel, and routes to the home page's
 * profile tab, then runs a DispatchLambda built from the enabled flag once the route arrives.
 * create ignores its value argument, so the scope passed to invoke is not kept.
 */
package app.chat;

import app.analytics.ChannelRegistry;
import app.chat.event.LogoutEvent;
import app.chat.ui3.DispatchLambda;
import com.wyjson.router.callback.impl.GoCallbackImpl;
import com.wyjson.router.model.Card;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoutAndNavigate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;

    public LogoutAndNavigate(boolean enabledFlag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabledFlag;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LogoutAndNavigate logoutAndNavigate = new LogoutAndNavigate(this.enabled, continuation);
        return logoutAndNavigate;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutAndNavigate) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        ChannelRegistry.INSTANCE.sendDefault(LogoutEvent.INSTANCE);
        Card result = com.wyjson.router.GoRouter.getInstance().build("/pages/home");
        // The page extra selects profile. FLAG_ACTIVITY_CLEAR_TOP closes the activities above an
        // existing home activity instead of stacking a new one.
        result.getExtras().putString("page", "profile");
        result.withFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final DispatchLambda onArrival = new DispatchLambda(this.enabled, 1);
        // Navigation starts with null as its first argument. onArrival forwards the arrived card
        // to the DispatchLambda built from the enabled flag and 1.
        result.go(null, new GoCallbackImpl() {
            @Override
            public void onArrival(Card card) {
                onArrival.invoke(card);
            }
        });
        return Unit.INSTANCE;
    }
}
