/*
 * Supplies four fixed composable slots chosen by kind: a back-arrow icon, a full-size cropped
 * background image, a small white icon and a "Top-Up" app bar. Each branch reads the change flags
 * and skips when the composer allows it. The app bar branch uses AppbarContent, which reads
 * SectionContent.backArrow only when it composes, so the two objects refer to each other only at
 * call time.
 */
package app.ui.store

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.layout.scaffold.CustomAppbar
import androidx.compose.ui.graphics.Color

internal class SectionContent(
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        composer: Any?,
        n: Any?,
    ) {
        val composerValue = composer as androidx.compose.runtime.Composer

        when (kind) {
            // Back arrow icon
            0 -> {
                // No branch has parameters of its own, so each skips only when bit 1 is set, bit 0
                // is clear and the composer is skipping: n = 2 can skip, while n = 3 or 0 always
                // composes.
                if (((n as Number).toInt() and 3) == 2 && (composerValue as androidx.compose.runtime.Composer).skipping) {
                    (composerValue as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    app.compat.MaterialIconShim.iconVector(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composerValue, 48, 12)
                }
            }

            // Full-size background image
            1 -> {
                if (((n as Number).toInt() and 3) == 2 && (composerValue as androidx.compose.runtime.Composer).skipping) {
                    (composerValue as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The image fills its parent and is scaled uniformly to cover the whole area,
                    // with any overflow cropped.
                    val fill: androidx.compose.ui.Modifier = app.compat.SizeModifierShim.fillMaxSize
                    val scale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Companion.Crop
                    app.compat.MergedWidgetShim.image(
                        app.compat.PainterViewModelShim.painterResource(composerValue, 2131231121),
                        null,
                        fill,
                        null,
                        scale,
                        0.0f,
                        null,
                        composerValue,
                        25008,
                        104,
                    )
                }
            }

            // 24dp icon
            2 -> {
                if (((n as Number).toInt() and 3) == 2 && (composerValue as androidx.compose.runtime.Composer).skipping) {
                    (composerValue as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val iconModifier = app.compat.SizeModifierShim.size(androidx.compose.ui.Modifier.Companion, 24f)
                    // The white tint's packed colour value is converted to Long before it is
                    // passed to the icon shim.
                    app.compat.MaterialIconShim.iconPainter(app.compat.PainterViewModelShim.painterResource(composerValue, 2131231126), null, iconModifier, Color.White.value.toLong(), composerValue, 3504, 0)
                }
            }

            // Top-Up app bar
            else -> {
                if (((n as Number).toInt() and 3) == 2 && (composerValue as androidx.compose.runtime.Composer).skipping) {
                    (composerValue as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The app bar receives true and the "Top-Up" title, with AppbarContent passed
                    // as the slot that draws the back button.
                    CustomAppbar(
                        null,
                        true,
                        "Top-Up",
                        null,
                        0L,
                        null,
                        AppbarContent,
                        null,
                        composerValue,
                        1573296,
                        185,
                    )
                }
            }
        }
    }

    /**
     * One shared instance per kind 0 to 3, reused wherever these slots are needed.
     */
    companion object {
        @JvmField
        val backArrow = SectionContent(0)

        @JvmField
        val background = SectionContent(1)

        @JvmField
        val icon = SectionContent(2)

        @JvmField
        val appBar = SectionContent(3)
    }
}
