/*
 * Starts two animations at once in the coroutine scope it is run in. create copies the captured
 * animation values into a fresh instance and keeps the scope in L$0. invoke then runs
 * invokeSuspend, which launches two sibling coroutines. The first is a ScaleAnimationCoroutine on
 * $downloadStaticUrl. The second is an AnimationSequenceCoroutine on the other four Animatables
 * and the AnimatedState. The body itself never suspends.
 */
package app.character;

import androidx.compose.animation.core.Animatable;
import app.ui.animation.AnimatedState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MatchLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create; invokeSuspend casts it to CoroutineScope, so create must
     * run before invokeSuspend.
     */
    public Object L$0;
    public final Animatable $downloadStaticUrl;
    public final Animatable $alertBadgeSize;
    public final Animatable $subRoomCount;
    public final AnimatedState $value;
    public final Animatable $CareTheToggle$delegate;
    public final Animatable $dialogState;

    public MatchLoadCoroutine(Animatable highlightState, Animatable highlightState2, Animatable highlightState3, AnimatedState animatedState, Animatable highlightState4, Animatable highlightState5, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        $downloadStaticUrl = highlightState;
        $alertBadgeSize = highlightState2;
        $subRoomCount = highlightState3;
        $value = animatedState;
        $CareTheToggle$delegate = highlightState4;
        $dialogState = highlightState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is built for each run, so L$0 on one instance never leaks into another
        // run.
        MatchLoadCoroutine matchLoadCoroutine = new MatchLoadCoroutine($downloadStaticUrl, $alertBadgeSize, $subRoomCount, $value, $CareTheToggle$delegate, $dialogState, continuation);
        matchLoadCoroutine.L$0 = obj;
        return matchLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MatchLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        // This launch's Job is not kept, so nothing here can cancel or await the scale animation
        // apart from its scope.
        app.compat.CoroutineBuildersShim.launch(coroutineScope, null, null, new ScaleAnimationCoroutine($downloadStaticUrl, null), 3);
        // Both launches share the same scope and run concurrently; the value returned is the
        // second launch's result.
        return app.compat.CoroutineBuildersShim.launch(coroutineScope, null, null, new AnimationSequenceCoroutine($alertBadgeSize, $subRoomCount, $value, $CareTheToggle$delegate, $dialogState, null), 3);
    }
}
