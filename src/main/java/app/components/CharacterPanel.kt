/*
 * Shows one character's gacha card list. The GachaRewardViewModel comes from Koin, built with the
 * bot id and whether the character is the user's own.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.viewmodel.gacha.GachaRewardViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.gacha.CardListScaffold

/** The gacha reward screen of one character: the cards of its gacha and how many the user holds. */
object CharacterPanel {
    @Composable
    fun show(botId: String, selfCharacter: Boolean, @Suppress("UNUSED_PARAMETER") modifier: Modifier?) {
        // The parameters take effect only when the view model is first created; a view model
        // already in the owner's store is reused as it is.
        val viewModel = koinViewModel<GachaRewardViewModel> { parametersOf(botId, selfCharacter) }
        // Three columns of cards 12 dp apart; own characters open the gallery as self.
        CardListScaffold(viewModel, 3, 12f, botId, selfCharacter)
    }
}
