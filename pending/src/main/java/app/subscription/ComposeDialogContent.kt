/*
 * Shows one of three composables chosen by caseIndex. The two untyped arguments are cast to the
 * parameter types that composable needs. Index 0 shows ConfirmDialog, index 1 shows InputPanel,
 * and any other index shows BotContent. The caller must pair each index with matching argument
 * types. A mismatch is only found during composition, when the cast throws.
 */
package app.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.bot.BotContent
import app.chat.input.PanelState
import app.purchase.ConfirmDialog
import app.purchase.InputPanel
import app.viewmodel.gacha.GachaRewardViewModel

class ComposeDialogContent(
    private val flag: Boolean,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val caseIndex: Int,
) {
    /**
     * Puts botId into firstArg and the view model into secondArg. It fixes the index at 2, so
     * invoke always takes the BotContent branch.
     */
    constructor(botId: String, flag: Boolean, viewModel: GachaRewardViewModel?) :
        this(flag, botId, viewModel, 2)

    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                showConfirmDialog()
            }
            1 -> {
                showInputPanel()
            }
            else -> {
                showBotContent()
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun showConfirmDialog() {
        val firstArg = firstArg as () -> Unit
        val secondArg = secondArg as () -> Unit
        ConfirmDialog(flag, firstArg, secondArg)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun showInputPanel() {
        // The state keeps its nullable Boolean type, so InputPanel can read and write null as a
        // value.
        val firstArg = firstArg as MutableState<Boolean?>
        val secondArg = secondArg as PanelState
        InputPanel(flag, firstArg, secondArg)
    }

    @Composable
    private fun showBotContent() {
        val botId = firstArg as String
        // The view model may be null, but botId may not: a null firstArg makes the String cast
        // throw.
        BotContent(botId, flag, secondArg as GachaRewardViewModel?)
    }
}
