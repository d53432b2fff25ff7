/*
 * Hold-to-talk voice button. One press gesture drives a speech recognition session from the
 * injected SpeechManager, run in a coroutine of the composition's scope. The same press then ends
 * in one of two ways: a release passes the collected final text to onResult, and a cancellation
 * discards the session and runs onCancel. The recording flag is the only UI state, and it picks
 * the background colour.
 */
package app.ui.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.speech.SpeechManager
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Hold-to-talk: a press runs [onStart] and a speech recognition session (at [gain]); releasing
 * ends it and hands the final transcript to [onResult]; a press that is cancelled runs
 * [onCancel] instead. The button's colour tells recording from idle; [label] is drawn when given.
 */
@Composable
fun VoiceInputButton(
    modifier: Modifier,
    label: String?,
    gain: Float,
    onStart: () -> Any?,
    onCancel: (() -> Unit)?,
    onResult: (String) -> Unit,
) {
    val speechManager = koinInject<SpeechManager>()
    // The session runs in this scope, so leaving the composition cancels any running session.
    val scope = rememberCoroutineScope()
    // Remembered across recompositions; it is set true at the press and false right after stop(),
    // in both outcomes.
    var recording by remember { mutableStateOf(false) }
    Box(
        modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .background(
                if (recording) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                RoundedCornerShape(16.dp),
            )
            .pointerInput(speechManager) {
                // onPress suspends for the whole press, so everything after tryAwaitRelease runs
                // once the finger lifts or the gesture is cancelled.
                detectTapGestures(onPress = {
                    onStart()
                    recording = true
                    var transcript = ""
                    val session = scope.launch {
                        // Only a callback whose progress reaches 1 stores text, so partial results
                        // are dropped and the last final one wins; if none arrives, the transcript
                        // stays empty.
                        speechManager.sstFunction(gain) { done, text ->
                            if (done >= 1f) transcript = text
                        }
                    }
                    val released = tryAwaitRelease()
                    speechManager.stop()
                    recording = false
                    if (released) {
                        // Waiting for the session lets a final result delivered while stopping
                        // land in transcript before onResult reads it.
                        session.join()
                        onResult(transcript)
                    } else {
                        // A cancelled press throws away the session and any text; onCancel may be
                        // null.
                        session.cancel()
                        onCancel?.invoke()
                    }
                })
            },
        contentAlignment = Alignment.Center,
    ) {
        if (label != null) Text(label)
    }
}
