package chat.ui

import kotlinx.coroutines.CoroutineScope

class PaddingContent(
    val topBar: (X.m_2, Int) -> Any?,
    val bottomBar: (X.m_2, Int) -> Any?,
    val bodyContent: (X.m_2, Int) -> Any?,
    val floatingAction: (X.m_2, Int) -> Any?,
    val isHidden: () -> Boolean,
    val scope: CoroutineScope,
    val chatState: H.C_2,
    val onAppear: () -> Unit
) : (G.i0_2, X.m_2, Int) -> Unit {
    /**
     * Scaffold body: builds the animated chat list inside the given padding.
     */
    override fun invoke(padding: G.i0_2, composer: X.m_2, changed: Int) {
        var dirty = changed
        // Only when the caller did not report padding stability, compare it: 4 means changed, 2
        // means same.
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as X.q_2).f(padding)) 4 else 2)
        }
        // Skip when padding is unchanged and the composer permits skipping.
        if ((dirty and 0x13) == 18 && (composer as X.q_2).x()) {
            composer.K()
        } else {
            // Each slot is composed to obtain one of the list callbacks
            val onEdit = topBar(composer, 0) as (String) -> Unit
            val onDelete = bottomBar(composer, 0) as (String) -> Unit
            val onMore = bodyContent(composer, 0) as (String) -> Unit
            val onSelect = floatingAction(composer, 0) as (String) -> Unit
            val composerImpl = composer as X.q_2
            composerImpl.Q(669753542)
            // Created once with true and kept for the lifetime of this composition; never rekeyed.
            var state = composerImpl.G()
            if (state == X.l.a) {
                state = X.d_2.N(true, X.Q_2.f)
                composerImpl.a0(state)
            }
            val expanded = state as X.W_2<Boolean>
            composerImpl.p(false)
            val fill = androidx.compose.foundation.layout.c_2.c
            // Visibility is read on every recomposition, so the animation follows the isHidden
            // result.
            val visible = !isHidden()
            val exit = app.animation2.B_2.c(null, 3)
            androidx.compose.animation.a_2.d(
                visible,
                fill,
                app.animation2.B_2.b(null, 3),
                exit,
                "",
                f0.b_2.b(
                    -1229475361,
                    AnimatedPanelContent(padding, scope, chatState, onAppear, onEdit, onDelete, onMore, onSelect, expanded),
                    composerImpl
                ),
                composerImpl,
                224688,
                0
            )
        }
    }
}
