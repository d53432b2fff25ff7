/*
 * Composable slot that takes padding, a composer and change flags, and emits one full-size box
 * with pull-to-refresh wired to background. Inside the box it remembers an expanded flag and wraps
 * three composable lambdas. It hands those lambdas with tabs to ItemRenderer.renderItems, then
 * overlays a pull-refresh indicator. The tab-content and tab-switch lambdas share the expanded
 * flag, and the tab-switch and home-screen lambdas share pagerState. selected feeds both the home
 * screen and the indicator's loading flag.
 */
package app.feedback

import app.character.HomeScreenLambdaKind1 as HomeScreenLambda
import app.chat.SlideChatViewModel
import app.chat.UserState
import app.compat.DrawOutlineShim
import kotlin.jvm.functions.Function3 as ComposableListSlot
import androidx.compose.material.pullrefresh.pullRefresh
import app.ui.helpers.ItemRenderer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class PageLayout(
    val background: androidx.compose.material.pullrefresh.PullRefreshState,
    val tabs: List<String>,
    val spacing: Float,
    val pagerState: SlideChatViewModel,
    val selected: androidx.compose.runtime.MutableState<UserState>
) : ComposableListSlot<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed: skip the whole group
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion
            // The box fills the available size and passes pull gestures to the background
            // PullRefreshState.
            val boxModifier = app.compat.SizeModifierShim.fillMaxSize.pullRefresh(this.background)
            val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val composerImpl = composer as androidx.compose.runtime.Composer
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, boxModifier)
            val nodeFactory = app.compat.ComposeUiNodeShim.constructor
            // Emit the layout node, then set its policy, locals and modifier
            composerImpl.startReusableNode()
            // On first composition a node is built from nodeFactory. On recomposition the node
            // already at this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
            val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The key hash is written only for a new node or when the stored slot value differs
            // from keyHash, so unchanged nodes skip the write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
            val boxScope = app.compat.BoxScopeShim.INSTANCE
            // The fixed group key keeps the expanded state at a stable slot across recompositions.
            composerImpl.startReplaceGroup(1626265475)
            var remembered = composerImpl.rememberedValue()
            // Empty means nothing was stored yet, so the first pass creates a false state and
            // stores it. Later passes get the same instance back, and the flag survives
            // recomposition.
            if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                remembered = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(remembered)
            }
            val expanded = remembered as androidx.compose.runtime.MutableState<Boolean>
            composerImpl.endReplaceGroup()
            // Each wrapper has its own fixed key, so it is kept at the same slot. TabContentLambda
            // and TabSwitchLambda receive the same expanded instance, so a write by one is seen by
            // the other.
            val tabContent = app.compat.ComposableLambdaShim.rememberComposableLambda(
                -478092648,
                TabContentLambda(expanded, 0),
                composer
            )
            val tabSwitch = app.compat.ComposableLambdaShim.rememberComposableLambda(
                2112942577,
                TabSwitchLambda(this.spacing, this.pagerState, expanded),
                composer
            )
            // Upcast to read-only State, because the home-screen lambda and the indicator only
            // read selected here.
            val selectedState: androidx.compose.runtime.State<UserState> = this.selected
            val homeScreen = app.compat.ComposableLambdaShim.rememberComposableLambda(
                -753551341,
                HomeScreenLambda(1, this.pagerState, selectedState),
                composer
            )
            // tabs supplies the items, and the three remembered lambdas fill the composable slots
            // of renderItems.
            ItemRenderer.renderItems(
                null,
                this.tabs,
                null,
                null,
                tabContent,
                tabSwitch,
                homeScreen,
                composer,
                1794048,
                13
            )
            val alignedModifier = boxScope.alignModifier(modifier, androidx.compose.ui.Alignment.Companion.TopCenter)
            // The refresh indicator follows selected.value.isLoading and is aligned inside the
            // box using boxScope.
            app.compat.PullRefreshIndicatorShim.pullRefreshIndicator(selectedState.value.isLoading, this.background, alignedModifier, 0L, 0L, false, composer, 64)
            // Closes the node opened by startReusableNode. Leaving it out would leave the
            // composer's node stack unbalanced.
            composerImpl.endNode()
        }
        // Both the skip path and the emit path end here, and a Function3 slot must return a value.
        return Unit
    }
}
