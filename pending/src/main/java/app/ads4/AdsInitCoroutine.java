package app.ads4;

import scopes.CoroutineScope;

import androidx.activity.ComponentActivity;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import core.ResultKt;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

/**
 * Starts Mobile Ads initialization for `activity`. The outcome is reported through `state` and not
 * through the coroutine's result.
 */
public final class AdsInitCoroutine extends SuspendLambda implements Function2 {
    public final ComponentActivity activity;
    public final NetworkInitState state;

    public AdsInitCoroutine(ComponentActivity componentActivity, NetworkInitState networkInitState, Continuation2 continuation) {
        super(2, continuation);
        this.activity = componentActivity;
        this.state = networkInitState;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 continuation) {
        // The scope is not needed, so it is dropped.
        return new AdsInitCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdsInitCoroutine adsInitCoroutine = (AdsInitCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // The result is discarded, which holds only while `invokeSuspend` never suspends.
        adsInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Returns before initialization finishes. Readiness arrives later through AdInitListener.
        MobileAds.initialize(this.activity, new AdInitListener(this.state));
        return Unit.INSTANCE;
    }
}
