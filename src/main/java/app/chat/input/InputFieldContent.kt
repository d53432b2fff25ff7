/*
 * Adapts the chat input to AnimatedContent's content slot: the voice flag from the animation
 * target and the bar's held states are handed to PanelInputContent inside the animated scope.
 */
package app.chat.input

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.runtime.asComposable

/** The input bar's field, animated on voice input: the chat's input (PanelInputContent) with the bar's states. */
internal class InputFieldContent(
    val botId: String,
    val panelState: PanelState,
    val onValueChange: (String) -> Unit,
    val textState: MutableState<Any?>,
    val inputModeState: MutableState<Any?>,
    val keyboardController: SoftwareKeyboardController,
    val panelTypeState: MutableState<Any?>,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    /**
     * Precondition: textState must hold a String and inputModeState an InputType, as both are cast
     * unchecked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, voice: Boolean, composer: Composer, changed: Int) {
        // A new lambda is built on every invoke; panelTypeState is passed on still untyped.
        val content: @Composable AnimatedContentScope.() -> Unit = {
            PanelInputContent(
                voice, botId, panelState, onValueChange, textState as MutableState<String>,
                inputModeState as MutableState<InputType>, keyboardController, panelTypeState,
            )
        }
        // Runs the scoped lambda through its compiled form with the scope as its first argument;
        // the incoming changed flags are not forwarded.
        content.asComposable<(AnimatedContentScope, Composer, Int) -> Unit>().invoke(scope, composer, 1)
    }
}
