/*
 * Renders one screen state inside a Compose lambda stored as a Function4. invoke casts its second
 * argument to StateListener and its third to Composer, then picks a layout by state. For the error
 * state and for the loading or idle states, it builds a full-size, centered box by hand and shows
 * a PlaceholderMessage inside. Building the box means creating or reusing the node, then setting
 * its measure policy, locals, key and modifier. For the success state, it hands the character to
 * StateSnapshot.render. Each branch opens a replace group with its own key and closes it after any
 * node it opened, so a change of state replaces the group's content instead of reusing its slots.
 */
package app.character

import app.character.ui2.RetryAction
import app.chat.CharacterChatViewModel2
import app.chat.CharacterSuccess
import app.chat.ErrorState5
import app.chat.IdleState2
import app.chat.LoadingState3
import app.chat.StateListener
import app.ui.common.PlaceholderMessage
import placeholder.Placeholders
import snapshot.StateSnapshot

/** Kind 7 of CharacterScreenContent: the character detail page's loading, error and loaded states. */
class CharacterScreenContentKind7(
    val captured: Any?,
    val kind: Int
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        value: Any?,
        composerParam: Any?,
        changedParam: Any?
    ): Any? {
        // Only kind 7 draws anything; any other kind returns Unit without touching the composer.
        when (kind) {
            7 -> {
                // A value that is not a StateListener throws ClassCastException here, before any
                // group is opened.
                val contentState = value as StateListener
                val composer = composerParam as androidx.compose.runtime.Composer
                // Center alignment is passed to both placeholder boxes, so the message sits in the
                // middle of the full-size area.
                val alignment = androidx.compose.ui.Alignment.Companion.Center
                // The loading and idle states share a single branch and render the same loading
                // box.
                when (contentState) {
                    // ErrorState5 is matched by equality, so only that exact object enters this
                    // branch; a value that matches no branch emits nothing and still returns Unit.
                    ErrorState5 -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(-408813299)
                        // The box fills the whole size and is painted with the brush that
                        // Placeholders.backgroundBrush reads through the composer, the same as the
                        // loading box.
                        val modifier = Placeholders.withBackground(
                            app.compat.SizeModifierShim.fillMaxSize,
                            Placeholders.backgroundBrush(composerImpl)
                        )
                        // Box node holding the error placeholder
                        val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(alignment, false)
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier)
                        val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                        val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                        // Same insert-or-reuse node sequence as in kind 0. The box must be closed
                        // with p(true) before the outer group closes.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                        // This nested replace group gives the remembered retry action a fixed slot
                        // inside the box.
                        composerImpl.startReplaceGroup(-250308440)
                        val chatViewModel = captured as CharacterChatViewModel2
                        // changedInstance compares by identity, so a new view model instance
                        // rebuilds the action, while the same instance keeps the remembered one
                        // across recompositions.
                        val retryChanged = composerImpl.changedInstance(chatViewModel)
                        var retryAction = composerImpl.rememberedValue()
                        // Empty marks a slot that holds nothing yet, so the action is created even
                        // when the change check reports false.
                        if (retryChanged || retryAction === androidx.compose.runtime.Composer.Companion.Empty) {
                            retryAction = RetryAction(chatViewModel, 1)
                            composerImpl.updateRememberedValue(retryAction)
                        }
                        // Passing the same remembered lambda each time gives PlaceholderMessage a
                        // stable onRetry instead of a fresh one on every recomposition.
                        val onRetry = retryAction as Function0<*>
                        composerImpl.endReplaceGroup()
                        // The error placeholder gets the retry action, while the loading branch
                        // passes null for it, so only the error state offers a retry.
                        PlaceholderMessage.show(null, "error", "Error...", onRetry, composerImpl, 432, 1)
                        // endNode closes the box before endReplaceGroup closes the branch group,
                        // keeping node and group nesting in order.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }

                    LoadingState3, IdleState2 -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(-408159664)
                        val modifier = Placeholders.withBackground(
                            app.compat.SizeModifierShim.fillMaxSize,
                            Placeholders.backgroundBrush(composerImpl)
                        )
                        // Box node holding the loading placeholder
                        val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(alignment, false)
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier)
                        val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                        val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                        PlaceholderMessage.show(null, "loading", "Loading...", null, composerImpl, 432, 9)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }

                    is CharacterSuccess -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(-407614405)
                        // No box is built by hand here: StateSnapshot.render receives a full-size
                        // modifier, the character and the composer, and it lays out the loaded
                        // page itself.
                        StateSnapshot.render(
                            app.compat.SizeModifierShim.fillMaxSize,
                            contentState.character,
                            composerImpl,
                            6
                        )
                        composerImpl.endReplaceGroup()
                    }
                }

                // Unit is returned in every case, because the lambda produces its UI through the
                // composer and not through its return value.
                return Unit
            }

            else -> return Unit
        }
    }
}
