/*
 * Wraps one of seven composable calls as a (Composer, Int) function, so the call and its arguments
 * can be stored and run later. The slots owner, arg1 to arg3 and block carry the arguments, and
 * mode picks which composable receives them and how each slot is cast back. The secondary
 * constructors set the slot order for their screens, and invoke reads the slots back in that
 * order. The incoming Int is ignored; changedFlags, captured at construction and with its lowest
 * bit set, is passed on instead.
 */
package app.ui.chat

import app.character.ui.ActionCard
import app.character.ui.CharacterPanel
import app.character.ui.PagedContent
import app.chat.ScreenState
import app.form.StateFields
import app.search.SearchPanels
import app.media.ClockInCard
import app.pager.PageState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The slots are untyped, so a slot holding the wrong type for the chosen mode fails at its cast
 * when invoke runs, not at construction.
 */
class SearchComposeLambda(
    val owner: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val block: () -> Unit,
    val changedFlags: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Mode 5: onPageChange lands in arg2 and pageState in arg3, which is where that branch reads
     * them back.
     */
    constructor(
        modifier: Modifier?,
        screenState: ScreenState,
        pageState: PageState,
        onPageChange: (Int) -> Unit,
        block: () -> Unit,
        changedFlags: Int,
    ) : this(modifier, screenState, onPageChange, pageState, block, changedFlags, 5)

    /**
     * Mode 2: onDismiss goes to arg3 and block keeps its own slot, so the panel receives title,
     * subtitle, block and onDismiss in that order.
     */
    constructor(
        modifier: Modifier?,
        title: String,
        subtitle: String,
        block: () -> Unit,
        onDismiss: () -> Unit,
        changedFlags: Int,
    ) : this(modifier, title, subtitle, onDismiss, block, changedFlags, 2)

    /**
     * The caller chooses the mode, so the three functions must be given in the order that mode's
     * branch casts them. For example, mode 3 reads confirm, cancel and dismiss from arg1, arg2 and
     * arg3.
     */
    constructor(
        modifier: Modifier?,
        block: () -> Unit,
        arg1: Function<*>,
        arg2: Function<*>,
        arg3: Function<*>,
        changedFlags: Int,
        mode: Int,
    ) : this(modifier, arg1, arg2, arg3, block, changedFlags, mode)

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Every branch passes changedFlags or 1, so 4 becomes 5 and 5 stays 5.
        when (mode) {
            0 -> {
                val mod = owner as Modifier?
                val histories = arg1 as List<String>
                val onSearch = arg2 as (String) -> Unit
                val onDeleteOne = arg3 as (String) -> Unit
                SearchPanels.searchHistory(mod, histories, onSearch, onDeleteOne, block, composer, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1))
            }
            1 -> {
                val mod = owner as Modifier?
                val content = arg3 as ComposableLambda
                val primaryAction = arg1 as () -> Unit
                val secondaryAction = arg2 as () -> Unit
                ActionCard.actionCard(mod, block, primaryAction, secondaryAction, content, composer, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                val mod = owner as Modifier?
                val title = arg1 as String
                val subtitle = arg2 as String
                val onDismiss = arg3 as () -> Unit
                CharacterPanel.panel(mod, title, subtitle, block, onDismiss, composer, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1))
            }
            3 -> {
                val mod = owner as Modifier?
                val onConfirm = arg1 as () -> Unit
                val onCancel = arg2 as () -> Unit
                val onDismiss = arg3 as () -> Unit
                app.chat4.IntimacyComposables.IntimacyLevels(mod, block, onConfirm, onCancel, onDismiss, composer, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1))
            }
            4 -> {
                val mod = owner as Modifier?
                val stateValue = block
                val onRefresh = arg1 as Function2<*, *, *>
                val onSendText = arg2 as (String) -> Unit
                val onUpdateText = arg3 as (String) -> Unit
                ClockInCard.clockInCard(mod, stateValue, onRefresh, onSendText, onUpdateText, composer, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1))
            }
            5 -> {
                val mod = owner as Modifier?
                val screenState = arg1 as ScreenState
                val pageState = arg3 as PageState
                val onPageChange = arg2 as (Int) -> Unit
                PagedContent.content(mod, screenState, pageState, onPageChange, block, composer, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // Any mode outside 0 to 5 lands here, and then owner and all three slots must hold
                // MutableState<String> values.
                val firstState = owner as MutableState<String>
                val secondState = arg1 as MutableState<String>
                val thirdState = arg2 as MutableState<String>
                val holder = arg3 as androidx.compose.runtime.MutableState<String>
                StateFields.fields(firstState, secondState, thirdState, holder, block, composer, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
