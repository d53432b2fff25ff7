package components

import androidx.compose.runtime.Composer

/**
 * Two route bodies of the home tab host as app/chat/ui2/ComposeLambda calls them (one argument,
 * null for its default, and the explicit composer): the Chat tab's screen ([Content]) and the Match
 * tab's ([Placeholder]). Both screens are lost with the first commit's holder, and the tree has no
 * composable of that shape (its slide-chat and swipe-card parts are view models and actions only),
 * so each draws nothing until it is written.
 */
object ImageCard {
    @JvmStatic
    fun Content(@Suppress("UNUSED_PARAMETER") viewModel: Any?, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    }

    @JvmStatic
    fun Placeholder(@Suppress("UNUSED_PARAMETER") viewModel: Any?, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    }
}
