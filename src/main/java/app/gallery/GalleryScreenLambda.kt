/*
 * Composes one gallery screen inside a full-size layout node with top-start box measuring. The
 * body preloads the unlock reward ad when the config has a key, then draws a horizontal pager and
 * the page counter. The node is opened with startReusableNode and closed with endNode at the end,
 * so the pager and counter become its children. The counter comes after the pager and shares its
 * pagerState and padding, so it tracks the current page. The whole body is skipped when (changed
 * and 3) equals 2 and the composer is skipping.
 */
package app.gallery

import app.runtime.asComposable
import app.chat.CharacterViewModel2
import app.common.SharedViews
import androidx.compose.foundation.layout.fillMaxSize

// Gallery screen content: a full-size box with an image pager and a page counter.
class GalleryScreenLambda(
    @JvmField val pagerState: androidx.compose.foundation.pager.PagerState,
    @JvmField val padding: androidx.compose.foundation.layout.PaddingValues,
    @JvmField val images: List<*>,
    @JvmField val viewModel: CharacterViewModel2,
    @JvmField val botId: String,
    @JvmField val unlockEnabled: Boolean,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val unlockImageRewardAdKey = app.analytics.ConfigRepository.getConfig()?.unlockImageRewardAdKey
            val q = composer as androidx.compose.runtime.Composer
            // The replace group wraps the conditional ad load so the group structure is the same
            // whether or not a key is configured.
            q.startReplaceGroup(-479397333)
            if (unlockImageRewardAdKey != null) {
                SharedViews.rewardAdLoader(unlockImageRewardAdKey, q, 0)
            }
            q.endReplaceGroup()
            val modifier = androidx.compose.ui.Modifier.Companion
            val fullscreenModifier = app.compat.SizeModifierShim.fillMaxSize
            // The measure policy, key hash, composition locals and materialized modifier are all
            // read before the node starts, then written into it below.
            val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val compositeKeyHash = q.compoundKeyHash
            val localMap = q.currentCompositionLocalMap
            val materializedModifier = app.compat.ComposedModifierShim.materializeModifier(q, fullscreenModifier)
            val nodeFactory = app.compat.ComposeUiNodeShim.constructor
            q.startReusableNode()
            // A new node is created from the factory only while inserting. Otherwise the node
            // already at this position is reused.
            if (q.inserting) {
                q.createNode(nodeFactory)
            } else {
                q.useNode()
            }
            app.compat.RuntimeShim.setNode(q, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
            app.compat.RuntimeShim.setNode(q, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
            val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered one,
            // so unchanged recompositions skip the write.
            if (q.inserting || q.rememberedValue() != compositeKeyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
            }
            app.compat.RuntimeShim.setNode(q, materializedModifier, app.compat.ComposeUiNodeShim.setModifier)
            // Remembered under a fixed key, and it captures the images, view model, bot id,
            // padding and unlock flag this object was built with.
            val pageContent = app.compat.ComposableLambdaShim.rememberComposableLambda(
                1041272327,
                PagerItemLambda(images, viewModel, botId, padding, unlockEnabled),
                q,
            )
            // The pager draws each page with PagerItemLambda, and the counter is drawn after it so
            // it sits on top.
            // All pager parameters but the state and the page content keep their defaults.
            val pager: @androidx.compose.runtime.Composable () -> Unit = {
                @Suppress("UNCHECKED_CAST")
                androidx.compose.foundation.pager.HorizontalPager(
                    state = pagerState,
                    pageContent = pageContent.asComposable<@androidx.compose.runtime.Composable androidx.compose.foundation.pager.PagerScope.(Int) -> Unit>(),
                )
            }
            @Suppress("UNCHECKED_CAST")
            (pager as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(q, 1)
            // showPageCounter needs a BoxScope (the library's BoxScopeInstance is internal): a full-size box gives it one.
            val counter: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize()) {
                    // The counter receives the bare Modifier companion rather than the fillMaxSize
                    // modifier.
                    with(GalleryComponents) { showPageCounter(modifier, pagerState, padding) }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (counter as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(q, 1)
            // Pairs with startReusableNode. Without it, the composer's node stack would stay open
            // past this body.
            q.endNode()
        }
    }
}
