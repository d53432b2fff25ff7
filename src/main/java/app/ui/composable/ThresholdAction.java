/*
 * A no-argument action whose behaviour is fixed by the constructor that built it, recorded in
 * mode. Mode 0 compares an offset with the threshold and reports a direction. Mode 1 stops speech
 * recording and reports the transcript when the level passed the threshold. Both modes then reset
 * their states, and the casts in invoke rely on mode matching the constructor, because source and
 * secondaryState hold different types in each mode.
 */
package app.ui.composable;

import app.compat.CoroutineBuildersShim;
import geometry.DimensionUtils;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.speech.SpeechManager;
import app.speech.StopRecordingAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThresholdAction implements Function0 {
    public final int mode;
    public final float threshold;
    public final Object source;
    public final Function1 onTrigger;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public ThresholdAction(float threshold, Function0 source, Function1 onTrigger, MutableState primaryState, MutableState secondaryState) {
        this.mode = 0;
        this.threshold = threshold;
        this.source = source;
        this.onTrigger = onTrigger;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    public ThresholdAction(SpeechManager speechManager, MutableFloatState levelState, float threshold, Function1 onTrigger, MutableState visibleState) {
        this.mode = 1;
        this.source = speechManager;
        this.secondaryState = levelState;
        this.threshold = threshold;
        this.onTrigger = onTrigger;
        this.primaryState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState offsetState = this.primaryState;
                // Needs the magnitude of getX to exceed the threshold, and only then calls the
                // source predicate, which must return true. Example: threshold 100 and getX of
                // -150 pass the first test and, being negative, pick DecreaseAction.
                if (Math.abs(DimensionUtils.getX(DimensionUtils.packedValue(offsetState.getValue()))) > this.threshold && ((Boolean) ((Function0) this.source).invoke()).booleanValue()) {
                    Object direction = DimensionUtils.getX(DimensionUtils.packedValue(offsetState.getValue())) > 0.0f ? IncreaseAction.INSTANCE : DecreaseAction.INSTANCE;
                    this.onTrigger.invoke(direction);
                }
                // secondaryState is set to AnalyticsTracker.INSTANCE whether or not onTrigger
                // fired.
                this.secondaryState.setValue(AnalyticsTracker.INSTANCE);
                return Unit.INSTANCE;
            default:
                SpeechManager speechManager = (SpeechManager) this.source;
                speechManager.getClass();
                // Stopping is launched on the speech manager, and the transcript below is read
                // straight afterwards in this same call.
                CoroutineBuildersShim.launch(speechManager, null, null, new StopRecordingAction(speechManager, null), 3);
                String transcript = (String) speechManager.transcriptFlow.getValue();
                MutableFloatState levelState = (MutableFloatState) this.secondaryState;
                // A level at or below the threshold, or a blank transcript, skips the callback;
                // visibility and level are reset in either case.
                if (levelState.getFloatValue() > this.threshold && !kotlin.text.StringsKt.isBlank(transcript)) {
                    this.onTrigger.invoke(transcript);
                }
                this.primaryState.setValue(Boolean.FALSE);
                levelState.setFloatValue(0.0f);
                return Unit.INSTANCE;
        }
    }
}
