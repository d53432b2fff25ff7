/*
 * Composes one step of a status indicator: a 32-size image whose drawable depends on the step's
 * ordinal and on the Boolean target state. When loadingCheck returns true, the step's label
 * follows beneath it in 10 sp text. The layout node is opened and filled by hand, and every node
 * and group opened here is closed before the method returns.
 */
package app.chat.ui2

import app.status.StatusStep
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

/**
 * Animated content showing the icon of [status] in a row and, while [loadingCheck]
 * returns true, its label next to it.
 */
class AnimatedIconContent(
    @JvmField val status: StatusStep,
    @JvmField val loadingCheck: Function0<*>,
    @JvmField val isActive: Boolean,
    @JvmField val tint: androidx.compose.ui.graphics.Brush?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Forwards the four arguments to d in the same order, which d reads as scope, target state,
     * composer and change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = d(p1, p2, p3, p4)

    fun d(
        scope: Any?,
        targetState: Any?,
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        // The target state must be a Boolean and the third argument a Composer, or the cast
        // throws; scope and changed are never read.
        val active = targetState as Boolean
        val composer = composerArg as androidx.compose.runtime.Composer
        // Drawable ids: each step has one icon for the active and one for the inactive state.
        val iconRes = when (status.ordinal) {
            0 -> if (active) 2131231010 else 2131231011
            1 -> if (active) 2131231006 else 2131231007
            2 -> if (active) 2131231012 else 2131231013
            3 -> if (active) 2131231004 else 2131231005
            // Ordinal 4, like any ordinal above 6, falls through to the else pair, which repeats
            // the ids of ordinal 1.
            5 -> if (active) 2131231002 else 2131231003
            6 -> if (active) 2131231014 else 2131231015
            else -> if (active) 2131231006 else 2131231007
        }
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        // Children are measured as a column: stacked with 2 spacing between them and centered
        // horizontally.
        val rowPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedByVertical(2f, androidx.compose.ui.Alignment.Companion.CenterVertically), verticalAlignment, composer, 54)
        val impl = composer as androidx.compose.runtime.Composer
        val compositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, modifierCompanion)
        val factory = app.compat.ComposeUiNodeShim.constructor
        // The existing node is reused on recomposition, and a new one is created only while
        // inserting; this must be paired with endNode after the children are emitted.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        app.compat.RuntimeShim.setNode(composer, rowPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
        val setHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        // The compound key hash is written to the node only when the node is new or the remembered
        // value no longer matches it.
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, impl, compositeKeyHash, setHash)
        }
        app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
        val iconModifier = app.compat.SizeModifierShim.size(modifierCompanion, 32f)
        // The image gets an empty content description and the fixed 32 size.
        app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, iconRes), "", iconModifier, null, null, 0.0f, null, composer, 432, 120)
        // The optional label sits in a replace group, so the slot table keeps the same structure
        // whether or not the text is emitted.
        impl.startReplaceGroup(-1984905567)
        // loadingCheck is called on every composition and must return a Boolean, or the cast
        // throws.
        if (loadingCheck.invoke() as Boolean) {
            val fontSize = app.compat.MergedWidgetShim.sp(10)
            val lineHeight = app.compat.MergedWidgetShim.sp(10)
            // When isActive is set, the label uses tint as given, even if it is null; otherwise it
            // uses a solid brush of a fixed color.
            val brush = if (isActive) {
                tint
            } else {
                SolidColor(Color(app.compat.GraphicsStaticsShim.color(4283782752L).toULong()))
            }
            val unspecified = e1.m_2.c
            val background = Color.Unspecified.value.toLong()
            val spanStyle = androidx.compose.ui.text.SpanStyle(
                brush, Float.NaN, unspecified, null, null, null, null, null,
                unspecified, null, null, null, background, null, null, null,
            )
            val paragraphStyle = R0.r_2(
                Int.MIN_VALUE, Int.MIN_VALUE, unspecified, null, null, null, 0, Int.MIN_VALUE, null,
            )
            val textStyle = TextStyle.Default.merge(spanStyle).merge(paragraphStyle)
            app.compat.MaterialTextShim.text(
                status.label, null, 0L, fontSize, null, null, null, 0L, null, null, lineHeight,
                0, false, 0, 0, null, textStyle, composer, 3072, 6, 64502,
            )
        }
        impl.endReplaceGroup()
        // Closes the node opened by startReusableNode; the replace group must already be ended at
        // this point.
        impl.endNode()
        return Unit
    }
}
