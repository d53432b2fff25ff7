/*
 * Compose snapshot state for frame-driven slider playback: a progress within the current step, a
 * step index, speed, autoplay flags, and a spec that supplies duration and frame rate.
 * advanceFrame is called once per frame with a step limit and a timestamp in nanoseconds. It turns
 * elapsed time into progress through velocity, carries any overflow into later steps, and stops at
 * the limit. setProgress writes both the raw progress and currentValue, which getValue exposes as
 * this State's value.
 */
package app.feature.slider;

import app.feature.slider.model.SliderSpec;
import app.foundation.Mutex;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compat.RuntimeShim;
import java.lang.Object;
import androidx.compose.runtime.MutableState;

import kotlin.ranges.RangesKt;

public final class SliderState implements State {
    public final MutableState isPlaying;
    public final MutableState stepIndex;
    public final MutableState autoPlayStep;
    public final MutableState isAutoPlaying;
    public final MutableState pendingSpec;
    public final MutableState speed;
    public final MutableState autoPlay;
    public final State velocity;
    public final MutableState spec;
    public final MutableState progressState;
    public final MutableState currentValue;
    public final MutableState lastFrameNanos;
    public final State maxProgress;
    public final Mutex mutex;

    public SliderState() {
        // With structural equality, setting a value equal to the current one does not notify
        // readers.
        Object policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy;
        this.isPlaying = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.stepIndex = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Integer.valueOf(1), policy);
        this.autoPlayStep = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Integer.valueOf(1), policy);
        this.isAutoPlaying = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.pendingSpec = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        this.speed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f), policy);
        this.autoPlay = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        // derivedStateOf caches its result and recomputes only when the states it read change.
        this.velocity = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new SliderDerivedValue(this, 1));
        this.spec = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        this.progressState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), policy);
        this.currentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), policy);
        // Long.MIN_VALUE means no frame has been seen yet; advanceFrame then treats the elapsed
        // time as zero.
        this.lastFrameNanos = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Long.MIN_VALUE, policy);
        this.maxProgress = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new SliderDerivedValue(this, 0));
        androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new SliderDerivedValue(this, 2));
        this.mutex = new Mutex();
    }

    /**
     * The argument i is the highest step index allowed and j is the frame time in nanoseconds.
     * Returns true while playback should go on and false once step i is reached. With no spec it
     * changes nothing and returns true.
     */
    public static final boolean advanceFrame(SliderState sliderState, int i, long j) {
        SliderSpec sliderSpec = (SliderSpec) sliderState.spec.getValue();
        if (sliderSpec == null) {
            return true;
        }
        MutableState lastFrameNanos = sliderState.lastFrameNanos;
        // The first frame after a reset only records its timestamp. Later frames use the
        // difference, for example 1_016_000_000 minus 1_000_000_000 gives 16_000_000 ns.
        long j2 = ((Number) lastFrameNanos.getValue()).longValue() == Long.MIN_VALUE ? 0L : j - ((Number) lastFrameNanos.getValue()).longValue();
        lastFrameNanos.setValue(j);
        MutableState pendingSpec = sliderState.pendingSpec;
        // A non-null pending spec is rejected by a failing cast.
        if (pendingSpec.getValue() != null) {
            throw new ClassCastException();
        }
        if (pendingSpec.getValue() != null) {
            throw new ClassCastException();
        }
        // Elapsed whole milliseconds relative to the spec's duration.
        float f = j2 / 1000000 / sliderSpec.getDuration();
        State velocity = sliderState.velocity;
        // The progress change for this frame is velocity times the elapsed fraction, so a negative
        // velocity moves progress toward 0.
        float floatValue = ((Number) velocity.getValue()).floatValue() * f;
        float overshoot;
        // Overshoot is measured past the edge being approached, 0 for reverse and 1 for forward; a
        // negative value means the frame ends inside the current step.
        if (((Number) velocity.getValue()).floatValue() < 0.0f) {
            overshoot = 0.0f - (((Number) sliderState.progressState.getValue()).floatValue() + floatValue);
        } else {
            overshoot = (((Number) sliderState.progressState.getValue()).floatValue() + floatValue) - 1.0f;
        }
        if (overshoot < 0.0f) {
            // Stored progress is clamped to [0, 1] before the delta is added, so an earlier
            // out-of-range value does not carry over.
            sliderState.setProgress(RangesKt.coerceIn(((Number) sliderState.progressState.getValue()).floatValue(), 0.0f, 1.0f) + floatValue);
        } else {
            // i2 counts extra whole steps crossed and i3 all steps advanced. Forward example:
            // progress 0.8 plus delta 0.5 gives overshoot 0.3, so i3 is 1 and the new progress is
            // 0.3.
            int i2 = (int) (overshoot / 1.0f);
            int i3 = i2 + 1;
            // Past the limit, progress is pinned to maxProgress and the step to i. Returning false
            // tells the caller to stop.
            if (sliderState.getStepIndex() + i3 > i) {
                sliderState.setProgress(sliderState.getMaxProgress());
                sliderState.setStepIndex(i);
                return false;
            }
            // The step index grows for either direction of velocity.
            sliderState.setStepIndex(sliderState.getStepIndex() + i3);
            float f3 = overshoot - i2 * 1.0f;
            // Reverse example: progress 0.2 plus delta -0.5 gives overshoot 0.3, so the new
            // progress is 1 - 0.3 = 0.7.
            sliderState.setProgress(((Number) velocity.getValue()).floatValue() < 0.0f ? 1.0f - f3 : 0.0f + f3);
        }
        return true;
    }

    public final float getMaxProgress() {
        return ((Number) this.maxProgress.getValue()).floatValue();
    }

    public static final void setPlaying(SliderState sliderState, boolean z) {
        sliderState.isPlaying.setValue(Boolean.valueOf(z));
    }

    public final int getStepIndex() {
        return ((Number) this.stepIndex.getValue()).intValue();
    }

    public final void setStepIndex(int i) {
        this.stepIndex.setValue(Integer.valueOf(i));
    }

    /**
     * progressState always keeps the raw value. currentValue gets the frame-snapped value only
     * when autoPlay is on and a spec exists; otherwise both hold f.
     */
    public final void setProgress(float f) {
        this.progressState.setValue(Float.valueOf(f));
        if (((Boolean) this.autoPlay.getValue()).booleanValue()) {
            SliderSpec sliderSpec = (SliderSpec) this.spec.getValue();
            if (sliderSpec != null) {
                // Snap down to a whole frame.
                f -= f % (1 / sliderSpec.frameRate);
            }
        }
        this.currentValue.setValue(Float.valueOf(f));
    }

    @Override
    public final Object getValue() {
        // Readers of this State see currentValue, not the raw progress.
        return Float.valueOf(((Number) this.currentValue.getValue()).floatValue());
    }
}
