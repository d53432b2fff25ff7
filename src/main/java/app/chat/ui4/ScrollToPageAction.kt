/*
 * Click action that starts a coroutine in the given scope and returns at once. Kind 0 runs
 * ScrollToPageCoroutine to animate pagerState to page, and any other kind runs CharacterRepository
 * with the same pager state and page.
 */
package app.chat.ui4

import app.ui.chat2.CharacterRepository

class ScrollToPageAction(
    val scope: kotlinx.coroutines.CoroutineScope,
    val pagerState: androidx.compose.foundation.pager.PagerState,
    val page: Int,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val scope = this.scope
                val pagerState = this.pagerState as androidx.compose.foundation.pager.PagerState
                // The coroutine is launched in scope, so the work ends if that scope is cancelled,
                // and two quick clicks start two separate coroutines.
                app.compat.CoroutineBuildersShim.launch(
                    scope,
                    null,
                    null,
                    ScrollToPageCoroutine(pagerState, page, null),
                    3
                )
                return Unit
            }
            else -> {
                val scope = this.scope
                val pagerState = this.pagerState
                app.compat.CoroutineBuildersShim.launch(
                    scope,
                    null,
                    null,
                    CharacterRepository(pagerState, page, null),
                    3
                )
                return Unit
            }
        }
    }
}
