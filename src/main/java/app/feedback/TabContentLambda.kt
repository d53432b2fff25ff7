/*
 * Provides two composable bodies behind one Function4, chosen by classId. The first is a tab-row
 * slot that fades an icon button in only for the Created tab; the second is an expand or collapse
 * chip whose click toggles shared state. Both work on the MutableState from the constructor:
 * branch 0 hands it on to FeedbackLambdas branch 0, and the chip remembers a StateToggleAction on
 * it. Branch 0 reads its RowScope and tab title and may skip, while the chip reads only its
 * Boolean argument and runs on every call. The chip's arrow icons are built lazily and kept in
 * static holders shared by all instances.
 */
package app.feedback

import app.compat.RowMeasurePolicyShim
import androidx.compose.foundation.layout.RowScope
import app.compat.MaterialTextShim
import app.chat.ui2.NavigationAction
import app.runtime.asComposable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

// Two composable bodies share this class; classId picks the one to run.
class TabContentLambda(
    @JvmField val state: androidx.compose.runtime.MutableState<*>,
    @JvmField val classId: Int,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The arguments are receiver, value, composer and changed flags. Every branch returns Unit,
     * and any classId other than 0 runs the chip branch.
     */
    override fun invoke(target: Any?, value: Any?, composerArg: Any?, changed: Any?): Any {
        when (classId) {
            0 -> {
                val it = target as RowScope
                val tab = value as String
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                // Bits 1–2 describe the RowScope. If the caller left them clear, the composer is
                // asked, and 4 (changed) or 2 (unchanged) is stored.
                var dirty = if ((flags and 6) == 0) {
                    (if ((composer as androidx.compose.runtime.Composer).changed(it)) 4 else 2) or flags
                } else {
                    flags
                }
                // Bits 4–5 do the same for the tab title, storing 32 when it changed and 16 when
                // it did not.
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(tab)) 32 else 16)
                }
                // Skipping needs bits 1, 4 and 7 set and bit 0 clear. Flags 128 with both
                // arguments unchanged give dirty 146, so the body skips; a changed title gives
                // 162, and 162 and 0x93 = 130, so it draws.
                if ((dirty and 0x93) == 146 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val endPadding = app.compat.PaddingModifierShim.paddingSides(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 8f, 0.0f, 11)
                    // The content shows only while tab equals Created, fading in and out, with 8
                    // of end padding. It is FeedbackLambdas branch 0 on the same state. The last
                    // flags keep the RowScope bits of dirty (dirty and 0xe) and add a fixed set.
                    app.compat.AnimatedVisibilityShim.animatedVisibilityInRow(
                        it,
                        tab == "Created",
                        endPadding,
                        androidx.compose.animation.fadeIn(),
                        androidx.compose.animation.fadeOut(),
                        null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(-820127552, FeedbackLambdas(state, 0), composer).asComposable<Function3<androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit>>(),
                        composer,
                        (dirty and 0xe) or 0x186d80,
                        16
                    )
                }
                return Unit
            }

            else -> {
                // Only the Boolean value is read here; target and the changed flags are ignored,
                // so this branch never skips.
                val isExpanded = value as Boolean
                val composer = composerArg as androidx.compose.runtime.Composer

                val text = if (isExpanded) "Collapse" else "Expend"
                // Arrow icons are built once and cached in their static holders.
                val icon = if (isExpanded) {
                    // When the holder is null, the up chevron is built once on a 24 by 24 viewport
                    // with one black-filled path, stored in the holder and returned. Later calls
                    // get the stored vector without rebuilding it.
                    app.compat.KoinDefaultExtrasShim.arrowUpSLine ?: run {
                        val builder = app.compat.ImageVectorBuilderShim("arrowUpSLine", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val blackFill = SolidColor(Color(app.compat.GraphicsStaticsShim.color(4278190080L).toULong()))
                        val vo = arrayListOf(
                            androidx.compose.ui.graphics.vector.PathNode.MoveTo(11.9999f, 10.8284f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(7.0502f, 15.7782f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(5.636f, 14.364f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(11.9999f, 8.0f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(18.3639f, 14.364f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(16.9497f, 15.7782f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(11.9999f, 10.8284f),
                            androidx.compose.ui.graphics.vector.PathNode.Close,
                        )
                        app.compat.ImageVectorBuilderShim.addPath(builder, vo, blackFill)
                        builder.build().also {
                            app.compat.KoinDefaultExtrasShim.arrowUpSLine = it
                        }
                    }
                } else {
                    // The down arrow is built the same way when its holder is null, with the same
                    // path mirrored top to bottom.
                    app.compat.KoinDefaultExtrasShim.arrowDownSLine ?: run {
                        val builder = app.compat.ImageVectorBuilderShim("arrowDownSLine", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val blackFill = SolidColor(Color(app.compat.GraphicsStaticsShim.color(4278190080L).toULong()))
                        val vo = arrayListOf(
                            androidx.compose.ui.graphics.vector.PathNode.MoveTo(11.9999f, 13.1714f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(16.9497f, 8.2217f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(18.3639f, 9.6359f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(11.9999f, 15.9999f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(5.636f, 9.6359f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(7.0502f, 8.2217f),
                            androidx.compose.ui.graphics.vector.PathNode.LineTo(11.9999f, 13.1714f),
                            androidx.compose.ui.graphics.vector.PathNode.Close,
                        )
                        app.compat.ImageVectorBuilderShim.addPath(builder, vo, blackFill)
                        builder.build().also {
                            app.compat.KoinDefaultExtrasShim.arrowDownSLine = it
                        }
                    }
                }
                val fill = androidx.compose.ui.Modifier.Companion
                // The value 16 is used twice: as the chip's end padding and as the icon's width
                // and height.
                val endPadding = 16f
                // The padding comes before the circle clip, so both the clip and the click area
                // below exclude the 16 end padding.
                val rounded = app.compat.AnimatedContentClipShim.clip(
                    app.compat.PaddingModifierShim.paddingSides(fill, 0.0f, 0.0f, endPadding, 0.0f, 11),
                    app.compat.RoundedCornerShapeShim.circleShape()
                )
                composer.startReplaceGroup(-2097961248)
                val changedValue = composer.changed(state)
                var rememberedValue = composer.rememberedValue()
                // The toggle StateToggleAction(state, 9) is rebuilt when the composer reports a
                // different state object; otherwise the remembered one is reused.
                if (changedValue || rememberedValue == androidx.compose.runtime.Composer.Companion.Empty) {
                    rememberedValue = C5.StateToggleAction(state, 9)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onToggle = rememberedValue as () -> Unit
                composer.endReplaceGroup()
                val clickable = app.compat.BackgroundClickableShim.clickable(rounded, false, null, onToggle, 7)
                val spacing = 4f
                // The 10 by 4 inner padding comes after clickable, so the click area includes the
                // padding around the label and icon.
                val padded = app.compat.PaddingModifierShim.paddingSymmetric(clickable, 10f, spacing)
                // The row places its children 4 apart and centers them vertically; the same 4 is
                // the vertical inner padding.
                val rowPolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 54)

                // Emit the row node and apply its policy, locals and modifier.
                val compositionId = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val rowModifier = app.compat.ComposedModifierShim.materializeModifier(composer, padded)
                val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                composer.startReusableNode()
                // The row node is created only while inserting; otherwise the existing node is
                // reused and updated by the setters below.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                app.compat.RuntimeShim.setNode(composer, rowPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composer, locals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                val reuseSetter = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                // The compound key hash is written only on insertion or when the slot value
                // differs from it.
                if (composer.inserting || composer.rememberedValue() != compositionId) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(compositionId, composer, compositionId, reuseSetter)
                }
                app.compat.RuntimeShim.setNode(composer, rowModifier, app.compat.ComposeUiNodeShim.setModifier)

                val theme = app.compat.MaterialLocalColorsShim.localColors
                // The label is drawn in the theme's primary color, 12 sp with a 14 sp line height,
                // as the row's first child.
                MaterialTextShim.text(
                    text,
                    null,
                    (composer.consume(theme) as androidx.compose.material.Colors).primary.value.toLong(),
                    app.compat.MergedWidgetShim.sp(12),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    app.compat.MergedWidgetShim.sp(14),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    6,
                    130034
                )
                // The arrow icon, sized 16 and in the same primary color with an empty
                // description, is the row's second child.
                app.compat.MaterialIconShim.iconVector(
                    icon,
                    "",
                    app.compat.SizeModifierShim.size(fill, endPadding),
                    (composer.consume(theme) as androidx.compose.material.Colors).primary.value.toLong(),
                    composer,
                    432,
                    0
                )
                // Closes the row node, so both children above must be emitted before this call.
                composer.endNode()
                return Unit
            }
        }
    }
}
