package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.runtime.asComposable
import com.example.ai.model.dto.main.MCharacter
import com.wyjson.router.GoRouter
import kotlinx.coroutines.launch

/**
 * Two route bodies of the home tab host as app/chat/ui2/ComposeLambda calls them (one argument,
 * null for its default, and the explicit composer): the Chat tab's screen ([Content]) and the Match
 * tab's ([Placeholder]). Both screens are lost with the first commit's holder. [Placeholder] is
 * written from the tree's match cards (UnlockViewModel); the Chat tab's screen has no composable of
 * that shape in the tree (its slide-chat parts are view models and actions only), so [Content]
 * draws nothing until it is written.
 */
object ImageCard {
    @JvmStatic
    fun Content(@Suppress("UNUSED_PARAMETER") viewModel: Any?, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    }

    /**
     * The Match tab: the first card of the like list (app.chat.UnlockViewModel, getLikeCardList);
     * liking it uses up a match (SelectCharacterAction) and opens /pages/match with the character.
     */
    @JvmStatic
    fun Placeholder(viewModel: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = {
            val vm = viewModel as? app.chat.UnlockViewModel ?: org.koin.androidx.compose.koinViewModel<app.chat.UnlockViewModel>()
            val context = androidx.compose.ui.platform.LocalContext.current
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            val state = ((vm.balanceState.value as? app.pager.SuccessResult)?.data as? app.chat.MatchState)
            val card = (state?.characters?.value as? List<*>)?.filterIsInstance<MCharacter>()
                ?.firstOrNull { it.botId != "NO_MORE_MATCH_COUNT" }
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                if (card != null) {
                    Text(card.name)
                    Text(card.tagline)
                    Button(onClick = {
                        scope.launch {
                            app.chat.SelectCharacterAction(vm, card).run()
                            GoRouter.getInstance().build("/pages/match").withObject("character", card).go(context)
                        }
                    }) { Text("Like") }
                }
            }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
