/*
 * Forwards a flow row's content call unchanged to a chip renderer that is built once per instance
 * from the words and the click handler.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package search

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import app.character.HomeScreenLambdaKind3

/**
 * Content of the hot-search flow (app/ui/common/UiHelpers.hotSearchSection): the first commit's
 * chips of the words (app/character/HomeScreenLambdaKind3); a chip's tap hands its word to
 * [onWordClick].
 */
class HotSearchContentLambda(
    @Suppress("unused") private val kind: Int,
    private val hotSearchWords: List<Any?>,
    private val onWordClick: (Any?) -> Unit,
) : (FlowRowScope, Composer, Int) -> Unit {
    /**
     * The renderer is built at construction, so every invocation of this instance reuses it with
     * the same words and handler.
     */
    private val chips = HomeScreenLambdaKind3(3, hotSearchWords, onWordClick)

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // The changed mask is passed through, so the decision to skip stays with the renderer.
        chips.invoke(scope, composer, changed)
    }
}
