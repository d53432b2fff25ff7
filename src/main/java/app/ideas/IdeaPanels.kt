/*
 * Builds the panel's content as a composable lambda and runs it at once with the caller's
 * composer. Inside, a remembered holder keeps the id of the message the shown ideas belong to. One
 * refresh request goes out on entry, and each tips state is animated in and handed to the tips
 * column with the callbacks and that holder.
 */
package app.ideas

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat2.UiState
import app.chat2.VoiceSuccessState
import app.runtime.asComposable
import app.tips.TipsStateContent

/**
 * The chat's reply-ideas panel. The first commit's holder is lost; written from its call
 * (app/chat/input/PanelTransitionContent), it shows the first commit's tips column
 * (app/tips/TipsStateContent) for the view model's ideas ([tips]): loading, none, an error, or the
 * ideas, where a tap sends one ([onSelect]), its pen puts it in the input box ([onEdit]) and
 * "Change it" asks for new ones ([onRefresh], forced). Opened, it asks for the ideas of the last
 * character message unless the shown ones are for it ([onRefresh] with their message, not forced).
 */
object IdeaPanels {
    fun IdeaPanel(
        modifier: Modifier?,
        tips: State<UiState>,
        @Suppress("UNUSED_PARAMETER") onAction: () -> Unit,
        onRefresh: (Any?, Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onEdit: (Any?) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // The holder is rebuilt whenever tips.value changes: a success state gives its lastMsgId
        // and any other state an empty id. The LaunchedEffect keyed on Unit reads it once on
        // entry, so later state changes never call onRefresh from here.
        val content: @Composable () -> Unit = {
            // The message the shown ideas are for, as triggerChatReply compares it.
            val lastMsgId = remember(tips.value) { mutableStateOf((tips.value as? VoiceSuccessState)?.lastMsgId.orEmpty()) }
            LaunchedEffect(Unit) { onRefresh(lastMsgId.value, false) }
            AnimatedContent(tips.value, label = "") { state ->
                TipsStateContent(state, modifier ?: Modifier, onRefresh, lastMsgId, onSelect, onEdit)
            }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
