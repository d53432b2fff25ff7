/*
 * Ends a speech interaction when given an Offset. It asks the SpeechManager to stop recording and
 * may pass the current transcript to onSubmit. It then resets the active flag and the float state
 * before calling onFinished.
 */
package app.chat.input;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.speech.SpeechManager;
import app.speech.StopRecordingAction;


import geometry.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitActionHandler
implements Function1 {
    public final SpeechManager speechManager;
    public final MutableFloatState messageState;
    public final float threshold;
    public final Function1 onSubmit;
    public final MutableState activeState;
    public final Function0 onFinished;

    public SubmitActionHandler(SpeechManager speechManager, MutableFloatState chatMessageState, float threshold, Function1 onSubmit, MutableState activeState, Function0 onFinished) {
        this.speechManager = speechManager;
        this.messageState = chatMessageState;
        this.threshold = threshold;
        this.onSubmit = onSubmit;
        this.activeState = activeState;
        this.onFinished = onFinished;
    }

    // Stops recording and hands a non-blank transcript on once the tracked value exceeds the threshold
    @Override
    public final Object invoke(Object offset) {
        androidx.compose.ui.geometry.Offset position = (androidx.compose.ui.geometry.Offset)offset;
        SpeechManager manager = this.speechManager;
        manager.getClass();
        app.compat.CoroutineBuildersShim.launch(manager, null, null, new StopRecordingAction(manager, null), 3);
        // The transcript is read right after the stop request is launched, from the flow's current
        // value.
        String transcript = (String)manager.transcriptFlow.getValue();
        MutableFloatState state = this.messageState;
        // The comparison is strict. With threshold 0.5, a value of 0.5 submits nothing; 0.6 with
        // "hi" submits it; 0.6 with "  " does not.
        if (state.getFloatValue() > this.threshold && !kotlin.text.StringsKt.isBlank(transcript)) {
            this.onSubmit.invoke(transcript);
        }
        // These resets run whether or not anything was submitted.
        this.activeState.setValue(Boolean.FALSE);
        state.setFloatValue(0.0f);
        this.onFinished.invoke();
        return Unit.INSTANCE;
    }
}
