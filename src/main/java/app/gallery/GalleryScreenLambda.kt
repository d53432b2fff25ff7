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
            // Like the grid, the reward ad loads only when a key is configured.
            val unlockImageRewardAdKey = app.analytics.ConfigRepository.getConfig()?.unlockImageRewardAdKey
            val q = composer as androidx.compose.runtime.Composer
            q.startReplaceGroup(-479397333)
            if (unlockImageRewardAdKey != null) {
                SharedViews.rewardAdLoader(unlockImageRewardAdKey, q, 0)
            }
            q.endReplaceGroup()
            val modifier = androidx.compose.ui.Modifier.Companion
            val fullscreenModifier = androidx.compose.foundation.layout.c_2.c
            val measurePolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val compositeKeyHash = q.compoundKeyHash
            val localMap = q.currentCompositionLocalMap
            val materializedModifier = j0.a_2.d(q, fullscreenModifier)
            val nodeFactory = I0.j_2.b
            q.startReusableNode()
            // New nodes are created when inserting; otherwise the existing node is reused before
            // the properties are set.
            if (q.inserting) {
                q.createNode(nodeFactory)
            } else {
                q.useNode()
            }
            X.d_2.V(q, measurePolicy, I0.j_2.g)
            X.d_2.V(q, localMap, I0.j_2.f)
            val setCompositeKeyHash = I0.j_2.j
            // The composite key hash is written only on insert or when it differs from the stored
            // one.
            if (q.inserting || q.rememberedValue() != compositeKeyHash) {
                j2.r_2.G(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
            }
            X.d_2.V(q, materializedModifier, I0.j_2.d)
            val pageContent = f0.b_2.b(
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
                    with(GalleryComponents) { showPageCounter(modifier, pagerState, padding) }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (counter as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(q, 1)
            // This closes the box node opened above, so it must stay paired with the node start.
            q.endNode()
        }
    }
}
