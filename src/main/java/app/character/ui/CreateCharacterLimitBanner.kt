/*
 * Shows or hides the limit banner from CreateScreenSlots through AnimatedVisibility, driven by
 * visible; the ColumnScope receiver selects the column overload of AnimatedVisibility.
 */
package app.character.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.CreateCharacterLimitBanner(
    modifier: Modifier,
    visible: Boolean,
) {

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        content = CreateScreenSlots.limitBanner
    )

}
