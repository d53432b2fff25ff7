/*
 * Shows the plain and the clickable Material Card from positional arguments, each run in a
 * composable lambda on the caller's composer so theme defaults can be read. A set defaults bit, or
 * a null object argument, gives that parameter Card's default.
 */
package app.compat

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material Card (plain and clickable), called with an explicit composer: colours as packed
 * Longs, elevation in dp as a Float, the last int the $default mask (one bit a parameter).
 */
object MaterialCardShim {
    /**
     * The body runs as a function of the composer and a changed value of 1, within the caller's
     * composition.
     */
    private fun call(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Card(modifier, shape, backgroundColor, contentColor, border, elevation, content). */
    @JvmStatic fun card(
        modifier: Modifier?, shape: Shape?, backgroundColor: Long, contentColor: Long, border: BorderStroke?,
        elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        call(composer) {
            // The background is resolved first so the default content colour matches it: defaults
            // 12 (bits 4 and 8) give the surface colour and contentColorFor(surface).
            val background = if (defaults and 4 != 0) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
            // Plain card bits: 1 modifier, 2 shape, 4 background, 8 content colour, 16 border, 32
            // elevation, which defaults to 1 dp. A packed content colour of 0 is used as given
            // unless bit 8 is set.
            @Suppress("UNCHECKED_CAST")
            Card(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0 || shape == null) MaterialTheme.shapes.medium else shape,
                background,
                if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                if (defaults and 16 != 0) null else border,
                if (defaults and 32 != 0) 1.dp else elevation.dp,
                content as @Composable () -> Unit,
            )
        }
    }

    /** Card(onClick, modifier, enabled, shape, backgroundColor, contentColor, border, elevation, interactionSource, content). */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic fun card(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, backgroundColor: Long,
        contentColor: Long, border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        call(composer) {
            // In the clickable overload bit 1 is never tested, so onClick is always used as
            // passed; background takes bit 16 here and content colour bit 32.
            val background = if (defaults and 16 != 0) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
            // Remaining bits: 2 modifier, 4 enabled (true), 8 shape (medium), 64 border (none),
            // 128 elevation (1 dp), 256 interaction source (null); defaults 48 give surface with
            // contentColorFor(surface).
            @Suppress("UNCHECKED_CAST")
            Card(
                onClick,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0) true else enabled,
                if (defaults and 8 != 0 || shape == null) MaterialTheme.shapes.medium else shape,
                background,
                if (defaults and 32 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                if (defaults and 64 != 0) null else border,
                if (defaults and 128 != 0) 1.dp else elevation.dp,
                if (defaults and 256 != 0) null else interactionSource,
                content as @Composable () -> Unit,
            )
        }
    }
}
