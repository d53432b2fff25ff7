/*
 * Supplies the plan screen's small composable pieces, chosen by kind: a title or subtitle text
 * that takes its string as the first argument, a "Select your plan" header, and empty and loading
 * placeholders. Each branch reads the change flags from the last argument and skips the group when
 * the composer allows it. The companion holds one shared instance per kind.
 */
package app.ui.store

import app.ui.common.PlaceholderMessage

internal class PlanSectionContent(
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        value: Any?,
        composer: Any?,
        n: Any?,
    ) {
        when (kind) {
            // Title text
            0 -> {
                val text = value as String
                val activity = composer as androidx.compose.runtime.Composer
                var changedBits = (n as Number).toInt()
                // When bits 1–2 are zero, the caller gave no information about the text, so the
                // composer compares it with the last value and records 4 if it changed or 2 if
                // not.
                if ((changedBits and 6) == 0) {
                    changedBits = changedBits or (if ((activity as androidx.compose.runtime.Composer).changed(text)) 4 else 2)
                }
                // Masked by 0x13, the flags equal 18 when the text is unchanged (2), bit 4 is set
                // and bit 0 is clear. Incoming 16 with the same text gives 18 and may skip, while
                // a changed text gives 20 and composes.
                if ((changedBits and 0x13) == 18 && (activity as androidx.compose.runtime.Composer).skipping) {
                    (activity as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Only bits 1–3, the flags for the text, are passed on; for 20 the callee
                    // receives 4.
                    app.ui.store.PlanTexts.planTitleText(text, activity, changedBits and 0xe)
                }
            }

            // Subtitle text
            1 -> {
                val text = value as String
                val activity = composer as androidx.compose.runtime.Composer
                var changedBits = (n as Number).toInt()
                if ((changedBits and 6) == 0) {
                    changedBits = changedBits or (if ((activity as androidx.compose.runtime.Composer).changed(text)) 4 else 2)
                }
                if ((changedBits and 0x13) == 18 && (activity as androidx.compose.runtime.Composer).skipping) {
                    (activity as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    app.ui.store.PlanTexts.planSubtitleText(text, activity, changedBits and 0xe)
                }
            }

            2 -> {
                val activity = composer as androidx.compose.runtime.Composer
                val n2 = (n as Number).toInt()
                // These branches have no value to compare, so they skip only when bit 4 is set and
                // bit 0 is clear: n = 16 can skip, but 17 cannot.
                if ((n2 and 0x11) == 16 && (activity as androidx.compose.runtime.Composer).skipping) {
                    (activity as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The header uses the padding shim with 0 and 8, and 16 sp for both font size
                    // and line height.
                    val padding = app.compat.PaddingModifierShim.paddingSymmetric(androidx.compose.ui.Modifier.Companion, 0.0f, 8f, 1)
                    val fontSize = app.compat.MergedWidgetShim.sp(16)
                    val lineHeight = app.compat.MergedWidgetShim.sp(16)
                    val weight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    // The text colour is the onBackground entry of the Colors composition local,
                    // read through the composer so it follows the current theme.
                    val colorsLocal: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material.Colors> = app.compat.MaterialLocalColorsShim.localColors
                    app.compat.MaterialTextShim.text(
                        "Select your plan",
                        padding,
                        ((activity as androidx.compose.runtime.Composer).consume(colorsLocal) as androidx.compose.material.Colors).onBackground.value.toLong(),
                        fontSize,
                        null,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        activity,
                        199734,
                        6,
                        130000,
                    )
                }
            }

            3 -> {
                val activity = composer as androidx.compose.runtime.Composer
                val n2 = (n as Number).toInt()
                if ((n2 and 0x11) == 16 && (activity as androidx.compose.runtime.Composer).skipping) {
                    (activity as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Shows the placeholder with the "empty" key and a no-items message; the last
                    // branch does the same with "loading".
                    PlaceholderMessage.show(null, "empty", "No purchase item found.", null, activity, 432, 9)
                }
            }

            else -> {
                // Reached for kind 4 and for any kind not matched above.
                val activity = composer as androidx.compose.runtime.Composer
                val n2 = (n as Number).toInt()
                if ((n2 and 0x11) == 16 && (activity as androidx.compose.runtime.Composer).skipping) {
                    (activity as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    PlaceholderMessage.show(null, "loading", "LOADING...", null, activity, 432, 9)
                }
            }
        }
    }

    /**
     * One shared instance per kind 0 to 4, so callers reuse a single function value per slot.
     */
    companion object {
        @JvmField
        val titleText = PlanSectionContent(0)

        @JvmField
        val subtitleText = PlanSectionContent(1)

        @JvmField
        val planHeader = PlanSectionContent(2)

        @JvmField
        val emptyState = PlanSectionContent(3)

        @JvmField
        val loadingState = PlanSectionContent(4)
    }
}
