/*
 * Builds a Scaffold whose title bar, action bar and body all read one CharacterChatViewModel2,
 * obtained from Koin with the id and the selfCharacter flag as parameters. A null botId or from
 * becomes an empty string before it reaches the view model and the action bar, and a null modifier
 * falls back to Modifier. The body animates between the values of viewModel.state and hands each
 * value to the kind-7 screen content.
 */
package app.character

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.character.ui2.DetailTitleLambda
import app.character.ui2.VipActionBarLambda
import app.chat.CharacterChatViewModel2
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The character detail page (CharacterDetailActivity; lost, written from its caller and its
 * parts): the title bar (DetailTitleLambda), the character's state (CharacterScreenContent kind 7)
 * and the action bar (VipActionBarLambda: like, "Chat", "Unlock All"). [from] is the chat that
 * opened the page, to which "Chat" goes back.
 */
@Composable
fun CharacterDetailContent(botId: String?, selfCharacter: Boolean, from: String?, modifier: Modifier?) {
    val id = botId.orEmpty()
    // The id and flag only matter when Koin creates the view model for the current ViewModel store
    // owner; later calls return the existing instance.
    val viewModel = koinViewModel<CharacterChatViewModel2> { parametersOf(id, selfCharacter) }
    Scaffold(
        modifier ?: Modifier,
        topBar = { DetailTitleLambda(viewModel.state, 1).invoke(currentComposer, 0) },
        bottomBar = { VipActionBarLambda(viewModel, id, from.orEmpty(), selfCharacter, 1).invoke(null, currentComposer, 0) },
    ) { padding ->
        AnimatedContent(viewModel.state.value, Modifier.padding(padding), label = "") {
            CharacterScreenContentKind7(viewModel, 7).invoke(this, it, currentComposer, 0)
        }
    }
}
