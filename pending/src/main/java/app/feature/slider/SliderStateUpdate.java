/*
 * One-argument suspend lambda that applies a new spec, progress and step index to a SliderState as
 * one update and stops playback. It can also clear the last frame time. It runs without suspending
 * and returns Unit.
 */
package app.feature.slider;

import app.feature.slider.model.SliderSpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SliderStateUpdate extends SuspendLambda implements Function1<Object, Object> {
    public final SliderState $state;
    public final SliderSpec $newSpec;
    public final float $progress;
    public final int $stepIndex;
    public final boolean $resetFrameTime;

    public SliderStateUpdate(SliderState sliderState, SliderSpec sliderSpec, float f, int i, boolean z, Continuation continuation) {
        super(1, continuation);
        $state = sliderState;
        $newSpec = sliderSpec;
        $progress = f;
        $stepIndex = i;
        $resetFrameTime = z;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int i = $stepIndex;
        boolean z = $resetFrameTime;
        return new SliderStateUpdate($state, $newSpec, $progress, i, z, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SliderStateUpdate) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SliderState sliderState = $state;
        // The spec is set before setProgress, so any frame snapping there uses the new spec's
        // frame rate.
        sliderState.spec.setValue($newSpec);
        sliderState.setProgress($progress);
        sliderState.setStepIndex($stepIndex);
        // Playback is always stopped, whatever the previous playing state.
        sliderState.isPlaying.setValue(Boolean.FALSE);
        // Clearing the timestamp makes the next advanceFrame count zero elapsed time, so the gap
        // before this update is not turned into progress.
        if ($resetFrameTime) {
            sliderState.lastFrameNanos.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
