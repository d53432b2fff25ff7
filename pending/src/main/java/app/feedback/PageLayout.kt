package app.feedback

import app.character.HomeScreenLambda
import app.chat.SlideChatViewModel
import app.chat.UserState
import app.compose.core.ComposeUtils
import app.functional.ComposableListSlot
import app.ui.helpers.ItemRenderer

class PageLayout(
    val background: U.m_2,
    val tabs: List<String>,
    val spacing: Float,
    val pagerState: SlideChatViewModel,
    val selected: X.W_2<UserState>
) : ComposableListSlot {

    /**
     * p3 carries the change bits; only the 0x11 pair decides whether this group may be skipped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as G.i0_2
        val composer = p2 as X.m_2
        val changed = (p3 as Number).toInt()
        // Nothing changed: skip the whole group
        if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
            (composer as X.q_2).K()
        } else {
            val modifier = j0.m_2.a
            val boxModifier = A0.c_2.F(androidx.compose.foundation.layout.c_2.c, this.background)
            val measurePolicy = G.p_2.e(j0.b_2.a, false)
            val composerImpl = composer as X.q_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = j0.a_2.d(composer, boxModifier)
            val nodeFactory = I0.j_2.b
            // Emit the layout node, then set its policy, locals and modifier
            composerImpl.U()
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            X.d_2.V(composer, measurePolicy, I0.j_2.g)
            X.d_2.V(composer, localMap, I0.j_2.f)
            val setKeyHash = I0.j_2.j
            // The key hash is written on insert, or when the stored one no longer matches, so an
            // unchanged node is not rewritten.
            if (composerImpl.O_3 || composerImpl.G() != keyHash) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            X.d_2.V(composer, materialized, I0.j_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composerImpl.Q(1626265475)
            var remembered = composerImpl.G()
            // The first pass stores a new state starting at false; later passes get the same
            // instance back, so the flag survives recomposition.
            if (remembered === X.l.a) {
                remembered = X.d_2.N(false, X.Q_2.f)
                composerImpl.a0(remembered)
            }
            val expanded = remembered as X.W_2<Boolean>
            composerImpl.p(false)
            // Tab content and tab switch receive the same expanded state, so a change made through
            // one is seen by the other.
            val tabContent = f0.b_2.b(
                -478092648,
                TabContentLambda(expanded, 0),
                composer
            )
            val tabSwitch = f0.b_2.b(
                2112942577,
                TabSwitchLambda(this.spacing, this.pagerState, expanded),
                composer
            )
            val selectedState: X.T0_2<UserState> = this.selected
            val homeScreen = f0.b_2.b(
                -753551341,
                HomeScreenLambda(1, this.pagerState, selectedState),
                composer
            )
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
            val alignedModifier = boxScope.a(modifier, j0.b_2.b)
            // The refresh indicator follows selected.value.isRefreshing and is aligned inside the
            // box using boxScope.
            U.f_2.a(selectedState.value.isRefreshing, this.background, alignedModifier, 0L, 0L, false, composer, 64)
            composerImpl.p(true)
        }
        return Unit
    }
}
