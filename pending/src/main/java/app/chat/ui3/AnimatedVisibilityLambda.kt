/*
 * Supplies badge content for an animated-visibility slot. Invoke takes the composer from its
 * second argument, draws one bold Layouts.box whose text size and inner padding depend on kind,
 * and returns Unit. Kind 1 gives 10sp text with 8 and 2 padding values, and every other kind,
 * including 2, gives 12sp text with 12 and 3. The companion holds one shared instance for each of
 * kinds 0, 1 and 2, so callers need not allocate.
 */
package app.chat.ui3

import app.foundation.PaddingValues2
import app.functions.TriFunction
import androidx.compose.runtime.Composer
import app.tags.Layouts
import app.text.FontWeights
import app.ui.layout.ModifierCompanion
import app.compat.MergedWidgetShim
// Badge content shown inside an AnimatedVisibility; kind selects the size variant.
class AnimatedVisibilityLambda(val kind: Int) : TriFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer?
                val modifier = app.compat.PaddingModifierShim.paddingAll(ModifierCompanion.INSTANCE, 8f)
                val fontSize = app.compat.MergedWidgetShim.sp(12)
                val weight = FontWeights.bold
                // Starting from the first argument, the values alternate 12, 3, 12, 3, the same
                // pattern kind 1 builds from its two named values.
                val padding = PaddingValues2(12f, 3f, 12f, 3f)
                Layouts.box(modifier, fontSize, weight, padding, composer, 3510, 0)
            }
            1 -> {
                val composer = p2 as Composer?
                val modifier = ModifierCompanion.INSTANCE
                val padding = 8f
                // In this kind one value of 8 feeds both the outer modifier padding and the first
                // and third PaddingValues2 entries, so editing `padding` changes both.
                val paddingModifier = app.compat.PaddingModifierShim.paddingAll(modifier, padding)
                val fontSize = app.compat.MergedWidgetShim.sp(10)
                val weight = FontWeights.bold
                val paddingVertical = 2f
                Layouts.box(paddingModifier, fontSize, weight, PaddingValues2(padding, paddingVertical, padding, paddingVertical), composer, 3510, 0)
            }
            else -> {
                val composer = p2 as Composer?
                val modifier = app.compat.PaddingModifierShim.paddingAll(ModifierCompanion.INSTANCE, 8f)
                val fontSize = app.compat.MergedWidgetShim.sp(12)
                val weight = FontWeights.bold
                val padding = PaddingValues2(12f, 3f, 12f, 3f)
                Layouts.box(modifier, fontSize, weight, padding, composer, 3510, 0)
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE: AnimatedVisibilityLambda = AnimatedVisibilityLambda(0)
        @JvmField
        val COMPACT_INSTANCE: AnimatedVisibilityLambda = AnimatedVisibilityLambda(1)
        @JvmField
        val WIDE_INSTANCE: AnimatedVisibilityLambda = AnimatedVisibilityLambda(2)
    }
}
