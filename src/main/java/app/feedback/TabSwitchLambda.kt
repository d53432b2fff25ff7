/*
 * Draws the content for one tab by matching the String receiver against three titles: Created, My
 * Card and Favourite. The matching IconButtonUtils composable is called with the stored size and
 * SlideChatViewModel. Only the Created tab also gets a remembered StateToggleAction(state, 3) as
 * its click handler. Any other title emits an empty replace group, so each call still produces one
 * group.
 */
package app.feedback

import app.chat.SlideChatViewModel
import app.tabs.IconButtonUtils
import C5.StateToggleAction as NavigationAction

/**
 * Captures, at construction, the size, view model and MutableState that the tab composables need.
 */
class TabSwitchLambda(
    @JvmField val size: Float,
    @JvmField val tabState: SlideChatViewModel,
    @JvmField val state: androidx.compose.runtime.MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(target: Any?, composerArg: Any?, changed: Any?): Any? {
        val it = target as String
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = (changed as Number).toInt()

        var dirty = flags
        // If bits 1–2 of flags are clear, the composer is asked about the title and stores 4 when
        // it changed and 2 when it did not.
        if ((flags and 6) == 0) {
            dirty = flags or (if ((composer as androidx.compose.runtime.Composer).changed(it)) 4 else 2)
        }
        // Same rule as FeedbackLambdas branch 1: flags 16 with an unchanged title give dirty 18,
        // which skips when the composer allows, while a changed title gives 20, which draws.
        if ((dirty and 19) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            // Tab titles are matched by hash first, then by value.
            val key = it.hashCode()
            val startColor = size
            val c = tabState
            // A matching hash still needs the equality check below, because another string can
            // share the hash. When the check fails, the empty group is emitted instead.
            if (key == -1601759544) {
                if (it == "Created") {
                    val tabComposer = composer as androidx.compose.runtime.Composer
                    tabComposer.startReplaceGroup(533347601)
                    // This nested group holds only the remembered handler and is closed before
                    // CreatedTab, so both groups stay balanced.
                    tabComposer.startReplaceGroup(533352690)
                    var localKey = tabComposer.rememberedValue()
                    if (localKey == androidx.compose.runtime.Composer.Companion.Empty) {
                        localKey = NavigationAction(state, 3)
                        tabComposer.updateRememberedValue(localKey)
                    }
                    val onCreatedClick = localKey as () -> Unit
                    tabComposer.endReplaceGroup()
                    IconButtonUtils.CreatedTab(startColor, c, onCreatedClick, tabComposer, 448)
                    tabComposer.endReplaceGroup()
                } else {
                    val tabComposer = composer as androidx.compose.runtime.Composer
                    // Uses the same empty group key as every other unmatched title.
                    tabComposer.startReplaceGroup(-645870878)
                    tabComposer.endReplaceGroup()
                }
            } else if (key == -1180887804) {
                if (it == "My Card") {
                    val tabComposer = composer as androidx.compose.runtime.Composer
                    tabComposer.startReplaceGroup(533341525)
                    IconButtonUtils.MyCardTab(startColor, c, tabComposer, 64)
                    tabComposer.endReplaceGroup()
                } else {
                    val tabComposer = composer as androidx.compose.runtime.Composer
                    tabComposer.startReplaceGroup(-645870878)
                    tabComposer.endReplaceGroup()
                }
            } else if (key == 221757577) {
                if (it == "Favourite") {
                    val tabComposer = composer as androidx.compose.runtime.Composer
                    tabComposer.startReplaceGroup(533335385)
                    IconButtonUtils.FavouriteTab(startColor, c, tabComposer, 64)
                    tabComposer.endReplaceGroup()
                } else {
                    val tabComposer = composer as androidx.compose.runtime.Composer
                    tabComposer.startReplaceGroup(-645870878)
                    tabComposer.endReplaceGroup()
                }
            } else {
                val tabComposer = composer as androidx.compose.runtime.Composer
                tabComposer.startReplaceGroup(-645870878)
                tabComposer.endReplaceGroup()
            }
        }
        return Unit
    }
}
