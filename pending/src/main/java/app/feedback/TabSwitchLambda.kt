package app.feedback

import app.chat.SlideChatViewModel
import app.tabs.IconButtonUtils
import app.chat.ui2.NavigationAction

class TabSwitchLambda(
    @JvmField val size: Float,
    @JvmField val tabState: SlideChatViewModel,
    @JvmField val state: X.W_2<*>,
) : G9.l {

    /**
     * Renders the tab matching the title; an unknown title renders nothing but still opens and
     * closes an empty group.
     */
    override operator fun invoke(target: Any?, composerArg: Any?, changed: Any?): Any? {
        val it = target as String
        val composer = composerArg as X.m_2
        val flags = (changed as Number).toInt()

        var dirty = flags
        if ((flags and 6) == 0) {
            dirty = flags or (if ((composer as X.q_2).f(it)) 4 else 2)
        }
        if ((dirty and 19) == 18 && (composer as X.q_2).x()) {
            (composer as X.q_2).K()
        } else {
            // Tab titles are matched by hash first, then by value.
            val key = it.hashCode()
            val startColor = size
            val c = tabState
            // A hash match alone is not trusted because two strings may share a hash, so equality
            // is checked before the tab is chosen.
            if (key == -1601759544) {
                if (it == "Created") {
                    val tabComposer = composer as X.q_2
                    // Two groups are opened here, one for the tab and one for the remembered
                    // click, and each is closed by its own p(false).
                    tabComposer.Q(533347601)
                    tabComposer.Q(533352690)
                    var localKey = tabComposer.G()
                    if (localKey == X.l.a) {
                        localKey = NavigationAction(state, 3)
                        tabComposer.a0(localKey)
                    }
                    val onCreatedClick = localKey as () -> Unit
                    tabComposer.p(false)
                    IconButtonUtils.CreatedTab(startColor, c, onCreatedClick, tabComposer, 448)
                    tabComposer.p(false)
                } else {
                    val tabComposer = composer as X.q_2
                    // The group key is the same on every no-match path so the slot table stays
                    // consistent however the title fails to match.
                    tabComposer.Q(-645870878)
                    tabComposer.p(false)
                }
            } else if (key == -1180887804) {
                if (it == "My Card") {
                    val tabComposer = composer as X.q_2
                    tabComposer.Q(533341525)
                    IconButtonUtils.MyCardTab(startColor, c, tabComposer, 64)
                    tabComposer.p(false)
                } else {
                    val tabComposer = composer as X.q_2
                    tabComposer.Q(-645870878)
                    tabComposer.p(false)
                }
            } else if (key == 221757577) {
                if (it == "Favourite") {
                    val tabComposer = composer as X.q_2
                    tabComposer.Q(533335385)
                    IconButtonUtils.FavouriteTab(startColor, c, tabComposer, 64)
                    tabComposer.p(false)
                } else {
                    val tabComposer = composer as X.q_2
                    tabComposer.Q(-645870878)
                    tabComposer.p(false)
                }
            } else {
                val tabComposer = composer as X.q_2
                tabComposer.Q(-645870878)
                tabComposer.p(false)
            }
        }
        return Unit
    }
}
