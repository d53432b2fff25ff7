/*
 * Re-invokes one of five composables with the captured modifier and two callbacks. caseIndex picks
 * bottomDialog for 0, actionButton for 1, IntimacyProgress for 2, loadMoreFooter for 3, and
 * paidTimesSection for any other value. Each branch ORs 1 into the captured changedFlags and
 * passes the result through updateChangedFlags before the call, which is the shape Compose uses to
 * restart a composable with the arguments of its earlier call.
 */
package app.chat.ui3

import app.chat4.IntimacyComposables
import app.chat.components.ChatComponents
import app.controls.ActionButtons
import app.dialogs.BottomDialogs
import app.helpers.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Forwards to one of several composables that share the (modifier, onClick, onLoadMore) shape.
class ForwardingComposableLambda(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val onLoadMore: () -> Unit,
    val changedFlags: Int,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (caseIndex) {
            0 -> {
                // Bit 0 is set on the stored flags and the result is normalized before it reaches
                // the callee, so the callee recomposes rather than skipping.
                val combined = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                BottomDialogs.bottomDialog(modifier, onClick, onLoadMore, composer, combined)
            }
            1 -> {
                val combined = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                ActionButtons.actionButton(modifier, onClick, onLoadMore, composer, combined)
            }
            2 -> {
                val combined = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                IntimacyComposables.IntimacyProgress(modifier, onClick, onLoadMore, composer, combined)
            }
            3 -> {
                val combined2 = changedFlags or 1
                val combined = app.compat.RuntimeShim.updateChangedFlags(combined2)
                ChatComponents.loadMoreFooter(modifier, onClick, onLoadMore, composer, combined)
            }
            else -> {
                val combined = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                ChatComponents.paidTimesSection(modifier, onClick, onLoadMore, composer, combined)
            }
        }
    }
}
