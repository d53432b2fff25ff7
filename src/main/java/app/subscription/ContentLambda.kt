/*
 * Fills a padded screen slot with a column of two parts. The upper part takes the remaining height
 * and animates between the UiState values held in state. The lower part is a surface holding the
 * start-chat button. The view model and Context stored by the constructor are cast back in invoke
 * and passed to both children.
 */
package app.subscription

import app.runtime.asComposable
import android.content.Context
import app.character.ui.AnimatedContentLambda
import app.chat.CharacterCreateViewModel
import app.chat.UiState
import app.chat.ui2.StartChatButtonLambda
import app.ui.main.DispatchingMapper

/**
 * One slot class serves two call sites; kind selects the body, and provider and source hold
 * different types in each, so they are cast per kind in invoke. Kind 0 is in ContentLambdaKinds.
 */
class ContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The single constructor sets this to 1, and the when in invoke has only an else branch, so
     * the value does not change the path taken.
     */
    val kind: Int
    /**
     * This is read only as a remember key: a change rebuilds the transition spec.
     */
    val compact: Boolean
    val state: androidx.compose.runtime.MutableState<Any?>
    val provider: Any  // could be Function0 or CharacterCreateViewModel
    val source: Any    // could be Function0 or Context

    constructor(compact: Boolean, state: androidx.compose.runtime.MutableState<Any?>, provider: CharacterCreateViewModel, context: Context) {
        kind = 1
        this.compact = compact
        this.state = state
        this.provider = provider
        this.source = context
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            else -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = (p3 as Number).toInt()
                // Padding change info is computed here when the caller left bits 1 and 2 clear,
                // with 4 for changed and 2 for unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2
                }
                // Under mask 0x13, a value of 18 is the unchanged case, and the whole column is
                // then skipped.
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    // Children are stacked from the top, aligned to the start, with no spacing.
                    val measurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                    val impl = composer as androidx.compose.runtime.Composer
                    val compoundKey = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, modifierCompanion)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    // Column node: create or reuse, then apply measure policy, locals and modifier
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setCompoundKey = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key is pushed to the node only when the node is new or the key differs
                    // from the remembered one.
                    if (impl.inserting || impl.rememberedValue() != compoundKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compoundKey, impl, compoundKey, setCompoundKey)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // weight(1f) makes the animated area take all the height left after the
                    // unweighted surface below is measured.
                    val fillModifier = with(app.compat.ColumnScopeShim.INSTANCE) { modifierCompanion.weight(1f) }
                    // The cast fails if state holds anything other than a UiState. Reading value
                    // here recomposes this block when state changes.
                    val value = state.value as UiState
                    impl.startReplaceGroup(-271741687)
                    val compactValue = compact
                    // compact is the only key, so the transition object is created once and kept
                    // until compact changes.
                    val changed = impl.changed(compactValue)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        // The lost SetterLambda2 (kind 5, of compact) is not in the tree: the
                        // shared fade of DispatchingMapper kind 6 stands in.
                        remembered = DispatchingMapper(6)
                        impl.updateRememberedValue(remembered)
                    }
                    val transitionSpec = remembered as Function1<androidx.compose.animation.AnimatedContentTransitionScope<UiState>, androidx.compose.animation.ContentTransform>
                    impl.endReplaceGroup()
                    // The same view model instance feeds both AnimatedContentLambda and
                    // StartChatButtonLambda.
                    val viewModel = provider as CharacterCreateViewModel

                    // The animated content lambda receives padding, so every page respects the
                    // slot's insets.
                    app.compat.AnimatedContentClipShim.animatedContent(value, fillModifier, transitionSpec, null, "", null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(-1253118737, AnimatedContentLambda(viewModel, padding), composer).asComposable<Function4<androidx.compose.animation.AnimatedContentScope, Any?, androidx.compose.runtime.Composer, Int, Unit>>(),
                        composer, 1597440, 40)

                    // The surface uses a fixed color and wraps StartChatButtonLambda, which
                    // receives state, the view model and source cast to Context.
                    surface.Surfaces.surface(null, null, app.compat.GraphicsStaticsShim.color(4280295206L), 0L, null, 0f,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(116093059, StartChatButtonLambda(state, viewModel, source as Context), composer),
                        composer, 1573248, 59)
                    // This ends the column node, so both the animated area and the surface sit
                    // inside it.
                    impl.endNode()
                }
            }
        }
        return Unit
    }
}
