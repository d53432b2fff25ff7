/*
 * Draws one equally weighted, selectable box per tab in a row scope. For each entry of `source` it
 * checks selection against `key`, remembers a click lambda that hands the tab to `callback` and
 * emits a centered box node. Inside that box it cross-fades between states, with content from
 * TabItemContent, which gets the tab, `action`, the selection flag and `extra`. Only kind 0 is
 * handled; any other kind throws IllegalArgumentException.
 */
package app.chat.ui2

import app.runtime.asComposable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
/**
 * Composable lambda with three variants: bottom navigation items, an input row with a
 * placeholder text, and a pull-to-refresh screen body.
 */
class ContentLambda(
    @JvmField val source: Any?,
    @JvmField val key: Any?,
    @JvmField val callback: Any?,
    @JvmField val action: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                val rowScope = receiver as RowScope
                val composer = composerValue as Composer?
                val changed = (changedValue as Number).toInt()
                // Example: a caller mask of 16 with an unchanged row scope becomes 16 or 2 = 18,
                // and 18 and 0x13 is 18, so the loop is skipped while the composer is skipping. A
                // mask of 0 gives 2 and never skips.
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(rowScope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var index = 0
                    for (item in source as List<*>) {
                        val nextIndex = index + 1
                        // The counter turns negative only after wrapping past Int.MAX_VALUE, which
                        // aborts with ArithmeticException.
                        if (index < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                            throw NullPointerException()
                        }
                        // A null entry in `source` throws at `tab!!` below; a tab counts as
                        // selected only when its payload equals `key`.
                        val tab = item as h5.MainTab?
                        val selected = tab!!.payload.equals(key as String?)
                        // Weight 1 with fill on every item splits the row's width evenly among the
                        // tabs.
                        val weighted = with(rowScope) { androidx.compose.ui.Modifier.weight(1.0f, true) }
                        val ripple = androidx.compose.material.ripple(false)
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        // The click lambda is remembered in this group and rebuilt only when
                        // `callback` or the tab changes, or when the slot is still Empty on first
                        // composition. It calls `callback` with the tab and does nothing if
                        // `callback` is null.
                        composerImpl.startReplaceGroup(1795188941)
                        val onSelect = callback as Function1<*, *>?
                        val invalid = composerImpl.changed(onSelect) or composerImpl.changed(tab)
                        var remembered = composerImpl.rememberedValue()
                        if (invalid || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                            remembered = { (onSelect as Function1<Any?, Any?>?)?.invoke(tab) }
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>?
                        composerImpl.endReplaceGroup()
                        // The item is enabled, has no role and no shared interaction source, and
                        // uses the unbounded ripple from above as its indication.
                        val selectableModifier = weighted.selectable(
                            selected, null, ripple, true, null,
                            onClick as () -> Unit
                        )
                        // Emit the box node that hosts the item.
                        val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val nodeModifier = app.compat.ComposedModifierShim.materializeModifier(composerImpl, selectableModifier)
                        val factory = app.compat.ComposeUiNodeShim.constructor
                        // A new node is created while the composer is inserting; otherwise the
                        // existing one is reused. Measure policy, composition locals, key hash and
                        // modifier are then applied in that order.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                        val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                        // The key hash is written on insertion, or when it differs from the value
                        // read from the slot table here.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, nodeModifier, app.compat.ComposeUiNodeShim.setModifier)
                        // Fades in the new content and fades out the old whenever `selected`
                        // flips.
                        val transitionSpec: androidx.compose.animation.AnimatedContentTransitionScope<Boolean>.() -> androidx.compose.animation.ContentTransform = { fadeIn() togetherWith fadeOut() }
                        val onItemAction = action as Function0<*>?
                        val icon = extra as Function0<*>?
                        app.compat.AnimatedContentClipShim.animatedContent(
                            selected, null, transitionSpec, null, "", null,
                            app.compat.ComposableLambdaShim.rememberComposableLambda(1238738730, TabItemContent(tab, onItemAction, selected, icon), composerImpl).asComposable<Function4<androidx.compose.animation.AnimatedContentScope, Boolean, Composer, Int, Unit>>(),
                            composerImpl, 1597824, 42
                        )
                        // Closes the node opened by startReusableNode, so each tab gets its own
                        // box.
                        composerImpl.endNode()
                        index = nextIndex
                    }
                }
                return Unit
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
