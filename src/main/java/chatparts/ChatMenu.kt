/*
 * Draws the call strip of a chat as a function object that Compose calls with a composer. invoke
 * hands the composer to Call, which collects the view model's status and duration flows as state,
 * so each change recomposes the strip. The idle state draws nothing. The initial state draws only
 * the badge, with no time. Any other state adds the animated body, both buttons and the label, and
 * both buttons send their action with the view model's botId.
 */
package chatparts

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.analytics.DeferredAction
import app.chat2.ChatViewModel
import app.chat2.IdleState
import app.chat2.InitialState
import app.compose.util3.CallStatusBadge
import app.runtime.asComposable
import chat.ui.VoiceStateContent

/**
 * The chat sheet's extra slot (SheetContent), under the top bar: the chat's call (its view model's
 * statusState and durationState). While a call runs, its running time (CallStatusBadge) and two
 * controls, play or pause (DeferredAction kind 5) and end (kind 4); once it ended, "Call ended".
 * The call's state shows through the first commit's VoiceStateContent bodies, each keyed by the
 * state: the replying or speaking animation (else a spinner) in the row, clipped to it so the
 * speaking one, drawn at twice its size, keeps off the top bar (Primary); the listening animation or
 * the play icon as play or pause's content (Secondary); and its label under the row (Tertiary).
 */
class ChatMenu(val chatViewModel: ChatViewModel, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 2 and the composer can skip, the earlier output
        // stands and nothing is recomposed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Call is wrapped in a composable lambda and run through asComposable with the caller's
        // composer, so it joins the caller's composition.
        val content: @Composable () -> Unit = { Call() }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    @Composable
    private fun Call() {
        val state = chatViewModel.statusState.collectAsState().value
        // Returning before durationState is collected means an idle call neither draws anything
        // nor subscribes to the duration.
        if (state == IdleState) return
        val duration = chatViewModel.durationState.collectAsState().value
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // At InitialState the badge gets null in place of the duration, so a call that has
                // not started shows the badge without a time.
                CallStatusBadge(null, if (state == InitialState) null else duration, currentComposer, 0)
                if (state != InitialState) {
                    // weight(1f) gives the box all the row width that the badge and the two
                    // buttons leave.
                    Box(Modifier.weight(1f).clipToBounds(), Alignment.Center) {
                        // All three AnimatedContent blocks are keyed on the same state, so one
                        // status change animates the row's body, the play button's content and the
                        // label together.
                        AnimatedContent(state, label = "call") { VoiceStateContent.Primary(this, it, currentComposer, 0) }
                    }
                    // A new DeferredAction is built on every click and invoked at once, with the
                    // view model's botId read at click time.
                    IconButton({ DeferredAction(chatViewModel.botId, 5).invoke() }, Modifier.semantics { contentDescription = "Play or pause" }) {
                        AnimatedContent(state, label = "play") { VoiceStateContent.Secondary(this, it, currentComposer, 0) }
                    }
                    IconButton({ DeferredAction(chatViewModel.botId, 4).invoke() }) { Icon(Icons.Filled.Close, "End call") }
                }
            }
            if (state != InitialState) AnimatedContent(state, label = "label") { VoiceStateContent.Tertiary(this, it, currentComposer, 0) }
        }
    }
}
