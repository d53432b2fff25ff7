/*
 * Applies foundation's background and clickable modifiers for callers that pass colours as packed
 * Longs and masks instead of optional arguments. backgroundBrush uses RectangleShape when mask
 * value 2 is set or shape is null, and alpha 1 when 4 is set. clickableWithIndication sets enabled
 * to true on 4 and the label to null on 8; clickable does the same on 1 and 2. Both clickable
 * forms pass null as the role.
 */
package app.compat

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Foundation's background and clickable modifiers as the decompiled code calls them: colours as packed
 * Longs and $default masks for the parameters left out.
 */
object BackgroundClickableShim {
    /** background(brush, shape, alpha) with the $default mask: bit 0 shape, bit 1 alpha. */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
        modifier.background(
            brush,
            if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            if (mask and 4 != 0) 1.0f else alpha,
        )

    /**
     * No mask here: shape is required, and the Long is taken as a packed Color value.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); mask bit 2 enabled, bit 3 label. */
    @JvmStatic fun clickableWithIndication(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource,
            indication,
            if (mask and 4 != 0) true else enabled,
            if (mask and 8 != 0) null else onClickLabel,
            null,
            onClick,
        )

    /** clickable(enabled, onClickLabel, onClick); mask bit 0 enabled, bit 1 label. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            if (mask and 1 != 0) true else enabled,
            if (mask and 2 != 0) null else onClickLabel,
            null,
            onClick,
        )
}
