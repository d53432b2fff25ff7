/*
 * Holds two composable lambdas in one class, picked by kind. Kind 0, also shared as skipRow, emits
 * a row with a thin vertical line in the current content color followed by the "Skip" label. Any
 * other kind runs inside a SubcomposeAsyncImageScope. It watches the painter's state and shows its
 * content through animated visibility only once loading has succeeded.
 */
package app.ui.screens

import app.compat.ArrangementShim
import app.compat.RowMeasurePolicyShim
import app.compat.RowScopeShim
import app.compat.ComposeUiNodeShim
import app.compat.MaterialTextShim
import androidx.compose.runtime.Composer
import app.compat.DrawOutlineShim
import app.subscription.PremiumSectionLambda
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.Color
import androidx.compose.material.LocalContentColor

/** Kind 0 shows the "Skip" label under a thin divider; any other kind animates the content of a loaded image. */
class SkipOrImageLambda(@JvmField val kind: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 is always the Composer; p1 and p3 are read only by the non-zero kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 reads no change flags and never skips, so it composes in full each time
                // it runs.
                val composer = p2 as Composer
                val base = androidx.compose.ui.Modifier.Companion
                val modifier = app.compat.PaddingModifierShim.intrinsicHeight(base, 2f)
                // Children start at the leading edge and are aligned to the top.
                val measurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(ArrangementShim.start, androidx.compose.ui.Alignment.Companion.Top, composer, 0)
                val composerImpl = composer as Composer
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, modifier)
                val factory = ComposeUiNodeShim.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                app.compat.RuntimeShim.setNode(composer, measurePolicy, ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composer, localMap, ComposeUiNodeShim.setResolvedCompositionLocals)
                val setCompoundKey = ComposeUiNodeShim.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    DrawOutlineShim.setCompoundKeyHash(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                app.compat.RuntimeShim.setNode(composer, materialized, ComposeUiNodeShim.setModifier)
                // A spacer 1 wide filling the row's height, with 8 of horizontal padding, is
                // filled with LocalContentColor as a rectangle. It sits before the label, forming
                // a vertical divider.
                app.compat.SpacerAndInsetsShim.spacer(composer,
                        app.compat.BackgroundClickableShim.background(app.compat.SizeModifierShim.fillMaxHeight(app.compat.SizeModifierShim.width(app.compat.PaddingModifierShim.paddingSymmetric(base,
                        8f, 0.0f, 2), 1f), 1.0f), (composerImpl.consume(LocalContentColor) as Color).value.toLong(), GraphicsStaticsShim.rectangleShape))
                // The label is semi-bold and uses the default font family.
                MaterialTextShim.text("Skip", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.SemiBold, androidx.compose.ui.text.font.FontFamily.Default, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196614, 0, 130974)
                composerImpl.endNode()
                return Unit
            }
            else -> {
                val scope = p1 as coil3.compose.SubcomposeAsyncImageScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the bits masked by 6 are 0, the caller supplied no information about scope,
                // so the composer compares scope itself: it adds 4 when scope differs and 2 when
                // it is the same.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed
                // Skipping needs the bits masked by 0x13 to equal 18. For example, flags 16 with
                // an unchanged scope give dirty 18, and 18 and 0x13 is 18, so a skipping composer
                // skips. Flags 16 with a changed scope give 20, and 20 and 0x13 is 16, so the
                // content composes.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Content counts as loaded only while the observed value is a Success state; any
                    // other state passes false to the animation.
                    val loaded = app.compat.RuntimeShim.collectAsState(scope.painter.state, composer).value is coil3.compose.AsyncImagePainter.State.Success
                    // The shown content is a remembered PremiumSectionLambda of kind 1, bound to
                    // this scope.
                    val content = app.compat.ComposableLambdaShim.rememberComposableLambda(63921892, PremiumSectionLambda(scope, 1), composer)
                    // Visibility follows loaded, so the content enters once the painter reaches
                    // Success and leaves if the state later changes away from it.
                    app.compat.AnimatedVisibilityShim.animatedVisibilityInRow(RowScopeShim.INSTANCE, loaded, null, null, null, null, content as Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Int, Unit>, composer, 1572864, 30)
                }
                return Unit
            }
        }
    }

    /**
     * skipRow is a shared kind-0 instance, so callers need not create their own.
     */
    companion object {
        @JvmField
        val skipRow = SkipOrImageLambda(0)
    }
}
