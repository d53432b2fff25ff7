/*
 * Draws the panel area under the input bar and animates between panels when the selected panel
 * type changes. panelTypeState is read during composition, so writing a new type recomposes this
 * content. The value becomes the animation target for a mode 1 PanelTransitionContent, which draws
 * the matching panel.
 */
package app.chat.input

import androidx.compose.runtime.MutableState
import app.chat2.ChatViewModel
import app.runtime.asComposable
import kotlin.Unit

/** Content of the input bottom panel, animated by the current panel type. */
class InputPanelContent(
    val chatViewModel: ChatViewModel,
    val panelTypeState: MutableState<Any?>,
    val inputModeState: MutableState<Any?>,
    val textState: MutableState<Any?>,
    val botId: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean
) : Function3<androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(panel: androidx.compose.foundation.layout.BoxScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body is skipped only when the flags show no change (0x10 set, 0x01 clear) and the
        // composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val panelType = panelTypeState.value
            app.compat.AnimatedContentClipShim.animatedContent(
                panelType, null, null, null, "", null,
                app.compat.ComposableLambdaShim.rememberComposableLambda(
                    525078154,
                    PanelTransitionContent(
                        chatViewModel, inputModeState, panelTypeState, textState, botId, onValueChange, enabled
                    ),
                    composer
                ).asComposable(),
                composer, 1597440, 46
            )
        }
    }
}
