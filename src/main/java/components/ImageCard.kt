/*
 * Provides two tab bodies that take the caller's Composer: the slide chat tab and the match tab.
 * Each resolves its view model from Koin when no value of the right type is passed. It then lets
 * AnimatedContent switch the tab's content on a state held in that view model. The slide chat body
 * also reads the bottom bar's padding and the navigation bar inset. It hands both, together with a
 * remembered list of states, to the state content that lays out the pages.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.asComposable

/**
 * Two route bodies of the home tab host as app/chat/ui2/ComposeLambda calls them (one argument,
 * null for its default, and the explicit composer): the Chat tab's screen ([Content]) and the Match
 * tab's ([Placeholder]). Both bodies are lost with the first commit's holder; each only composes
 * the first commit's pieces of its tab.
 */
object ImageCard {
    /**
     * The Chat tab: the slide-chat characters (app.chat.SlideBotViewModel, getRollChatList) in the
     * first commit's states (chat/ui/CharacterStateContent): the empty, loading and error messages,
     * or the pager whose pages are the characters' chat pages. The pages fill the tab behind the
     * bottom bar; their panel keeps the bar's height less the navigation bar's, which each page's
     * input area pads already.
     */
    @JvmStatic
    fun Content(viewModel: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        // The as? cast means that null, or a value of any other type, falls back to a Koin view
        // model. The checked list is remembered outside AnimatedContent, so it survives switches
        // between loading states. bar and inset are plain dp values read at each composition.
        val content: @Composable () -> Unit = {
            val vm = viewModel as? app.chat.SlideBotViewModel ?: org.koin.androidx.compose.koinViewModel<app.chat.SlideBotViewModel>()
            val checked = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(emptyList<androidx.compose.runtime.State<Boolean>>()) }
            val inset = androidx.compose.foundation.layout.WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
            val bar = common.Locals.bottomBarPadding.current.calculateBottomPadding().value
            androidx.compose.foundation.layout.Box(Modifier.fillMaxSize()) {
                // Each change of isLoadingState animates to the content built for the new state.
                androidx.compose.animation.AnimatedContent(vm.isLoadingState.value, label = "slide") { state ->
                    chat.ui.CharacterStateContent(vm, bar, inset, checked).invoke(this, state, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        // The body runs in the caller's composer.
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    /**
     * The Match tab: the top bar "Match" with the create button (app.character.MatchContent, through
     * MatchScreenComposables.matchLambdaB) over the like cards (app.chat.UnlockViewModel,
     * getLikeCardList) in the first commit's states (app.character.CharacterScreenContentKind0).
     */
    @JvmStatic
    fun Placeholder(viewModel: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        // The same fallback applies here: any value that is not an UnlockViewModel resolves one
        // from Koin.
        val content: @Composable () -> Unit = {
            val vm = viewModel as? app.chat.UnlockViewModel ?: org.koin.androidx.compose.koinViewModel<app.chat.UnlockViewModel>()
            Column(Modifier.fillMaxSize()) {
                // The top bar is drawn once above the animated area, so it stays in place while
                // the state below changes.
                app.character.MatchScreenComposables.matchLambdaB.invoke(androidx.compose.runtime.currentComposer, 0)
                // AnimatedContent is keyed on balanceState's value, so each new state object plays
                // the default transition.
                androidx.compose.animation.AnimatedContent(vm.balanceState.value, label = "match") { state ->
                    app.character.CharacterScreenContentKind0(vm, 0).invoke(this, state, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
