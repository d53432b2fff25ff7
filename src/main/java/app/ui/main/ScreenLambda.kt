/*
 * Builds Compose UI for one of two screens, chosen by kind, through a three-argument function.
 * Kind 1 lays out a bottom bar for a fixed list of tabs. Kind 2 emits a full-size box node that
 * runs a content lambda and, when a text state is empty, adds a placeholder. The fields are cast
 * differently for each kind, so a caller must pass the types that kind expects. Callbacks are
 * cached in composer slots inside replace groups and rebuilt only when their keyed input changes,
 * and every start call must be matched by its end call.
 */
package app.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.onSizeChanged
import app.compat.GraphicsStaticsShim
/**
 * Composable content lambdas of several screens, selected by [kind].
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These four values are read for every kind, even where a branch does not use them. The
        // empty sentinel marks a slot that holds no remembered value yet.
        val rectangleShape = GraphicsStaticsShim.rectangleShape
        val boxScope = app.compat.BoxScopeShim.INSTANCE
        val modifier = androidx.compose.ui.Modifier.Companion
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        when (kind) {
            // This branch ignores scope and changedArg. It expects first to be a Density and
            // second and third to be MutableStates.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val aligned = boxScope.alignModifier(modifier, androidx.compose.ui.Alignment.Companion.BottomCenter)
                composer.startReplaceGroup(2100370659)
                val density = first as androidx.compose.ui.unit.Density
                val densityChanged = composer.changed(density)
                var positionedCallback = composer.rememberedValue()
                // The size callback is rebuilt when the density differs from the previous
                // composition or when the slot is still empty. Otherwise the instance cached in
                // the earlier pass is reused, so onSizeChanged keeps getting the same lambda.
                if (densityChanged || positionedCallback === empty) {
                    val sizeState = third as MutableState<Any?>
                    positionedCallback = C5.BottomBarSizeCallback(density, sizeState)
                    composer.updateRememberedValue(positionedCallback)
                }
                val onPositioned = positionedCallback as (androidx.compose.ui.unit.IntSize) -> Unit
                composer.endReplaceGroup()
                val positionedModifier = aligned.onSizeChanged(onPositioned)
                val tabs = listOf(h5.MainTab.Chat, h5.MainTab.Discover, h5.MainTab.Match, h5.MainTab.Chats, h5.MainTab.Profile)
                val tabLabel = app.chat.ui2.NavigationAction(0)
                composer.startReplaceGroup(2100386133)
                val selectedTab = second as MutableState<Any?>
                val tabChanged = composer.changed(selectedTab)
                var backCallback = composer.rememberedValue()
                if (tabChanged || backCallback === empty) {
                    backCallback = C5.StateToggleAction(selectedTab, 0)
                    composer.updateRememberedValue(backCallback)
                }
                val onBack = backCallback as Function0<Unit>
                composer.endReplaceGroup()
                // The route is read from the selected tab on each composition. The state's value
                // must be a MainTab, or this cast throws.
                val route = (selectedTab.value as h5.MainTab).payload
                composer.startReplaceGroup(2100390873)
                // This changed call runs again for the third group because each changed call
                // records into its own slot. Reusing tabChanged would put the slot layout out of
                // step with the previous composition.
                val tabChangedAgain = composer.changed(selectedTab)
                var selectCallback = composer.rememberedValue()
                if (tabChangedAgain || selectCallback === empty) {
                    selectCallback = C5.TabSelectCallback(selectedTab, 0)
                    composer.updateRememberedValue(selectCallback)
                }
                val onTabSelected = selectCallback as Function1<Any?, Unit>
                composer.endReplaceGroup()
                vc.HomeBottomBar.homeBottomBar(positionedModifier, tabs, tabLabel, onBack, route, onTabSelected, composer, 432)
            }
            2 -> {
                // Here scope holds the content lambda, and changedArg carries the caller's change
                // bits.
                val content = scope as Function2<androidx.compose.runtime.Composer, Int, Unit>
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                // When bits 1 and 2 are both clear, the caller gave no information about content.
                // The composer then decides: changedInstance true sets 4, otherwise 2. For
                // example, changed = 0 with an unchanged lambda becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).changedInstance(content)) 4 else 2
                }
                // Masking with 0x13 keeps bits 0, 1 and 4. The group is skipped only when the
                // result is 18, meaning bits 4 and 1 are set and bit 0 is clear, and the composer
                // allows skipping. With changed = 2 the mask gives 2, so the body runs.
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
                    val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.CenterStart, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, fillMaxSize)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    // Emit the box layout node
                    composerImpl.startReusableNode()
                    // A new node is created only while inserting. On recomposition, the existing
                    // node in this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one. This avoids redundant node updates.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // Only bits 1 to 3 of the change flags are passed to content. These are the
                    // bits that describe the content parameter.
                    content.invoke(composer, changed and 0xe)
                    // The outer group wraps the conditional, so the slot structure stays
                    // consistent whether or not the placeholder is emitted.
                    composerImpl.startReplaceGroup(1999201197)
                    // The placeholder appears only while the text in first is empty. That value
                    // must be a CharSequence, or this cast throws.
                    if (((first as MutableState<Any?>).value as CharSequence).length == 0) {
                        val fullWidth = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                        composerImpl.startReplaceGroup(1999206938)
                        val textState = second as MutableState<Any?>
                        val stateChanged = composerImpl.changed(textState)
                        var hintProvider = composerImpl.rememberedValue()
                        if (stateChanged || hintProvider === empty) {
                            val otherState = third as State<*>
                            hintProvider = SearchHintProvider(6, otherState, textState)
                            composerImpl.updateRememberedValue(hintProvider)
                        }
                        val hint = hintProvider as Function0<Unit>
                        composerImpl.endReplaceGroup()
                        app.ui.main.SearchBarPlaceholder.searchBarPlaceholder(fullWidth, hint, composer, 6)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                }
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
        return Unit
    }
}
