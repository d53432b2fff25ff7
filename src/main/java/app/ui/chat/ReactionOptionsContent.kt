/*
 * Emits four round chips into a FlowRow, one per reaction option. A tapped chip's position is sent
 * to onSelect through PickerCallbackAction. The chips are built in a composable lambda that runs
 * with the caller's composer.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.chat.ui5.PickerCallbackAction
import app.chat.ui5.ReactionContent

/**
 * The reaction chips of a message's menu (ReportContentLambda kind 4): one chip a reaction option
 * (ReactionContent 0 to 3); a tap hands the option's reaction id (1 to 4, PickerCallbackAction
 * kinds 0 to 3) to [onSelect].
 */
class ReactionOptionsContent(val onSelect: Function1<*, *>) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // The list order fixes the mapping: the chip at index 2 shows REACTION_OPTION_2 and passes
        // 2 as PickerCallbackAction's kind.
        val body: @Composable () -> Unit = {
            val options = listOf(
                ReactionContent.REACTION_OPTION_0, ReactionContent.REACTION_OPTION_1,
                ReactionContent.REACTION_OPTION_2, ReactionContent.REACTION_OPTION_3,
            )
            options.forEachIndexed { index, option ->
                Box(
                    Modifier.clip(CircleShape)
                        .background(MaterialTheme.colors.onBackground.copy(alpha = 0.05f))
                        .clickable { PickerCallbackAction(index, onSelect).invoke() }
                        .padding(8.dp),
                ) {
                    // Each option is itself a composable lambda, drawn with the current composer
                    // inside its chip. Clip precedes background and clickable, so both the tint
                    // and the touch area are circular.
                    @Suppress("UNCHECKED_CAST")
                    (option as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
