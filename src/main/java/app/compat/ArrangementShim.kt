/*
 * Exposes stock Arrangement values as fields and turns Float spacings into dp, so callers without
 * Dp values can still ask for spacing. For example, spacedBy(8f) puts 8.dp between children.
 */
package app.compat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement for the decompiled code, spacing as Float. */
object ArrangementShim {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val spaceAround: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /**
     * The alignment places the spaced children within the leftover width; the vertical variant
     * does the same for a column's height.
     */
    @JvmStatic fun spacedByHorizontal(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, alignment)

    @JvmStatic fun spacedByVertical(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
        Arrangement.spacedBy(space.dp, alignment)
}
