/*
 * Coroutine body that starts MobileAds initialization for an activity. Completion is handed to
 * AdInitListener, which updates the controller's flag later.
 */
package app.ads4;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.ComponentActivity;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComponentActivity activity;
    public final S6.MainController state;

    public AdsInitCoroutine(ComponentActivity componentActivity, S6.MainController networkInitState, Continuation continuation) {
        super(2, continuation);
        this.activity = componentActivity;
        this.state = networkInitState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each start gets a fresh instance bound to the same activity and controller; the scope
        // argument is not kept.
        return new AdsInitCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdsInitCoroutine adsInitCoroutine = (AdsInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to the end right here and invoke returns
        // Unit.
        adsInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any initialization is attempted.
        ResultKt.throwOnFailure(result);
        // initialize returns without waiting, so readiness arrives through the listener callback,
        // not through this coroutine's result.
        MobileAds.initialize(this.activity, new AdInitListener(this.state));
        return Unit.INSTANCE;
    }
}
