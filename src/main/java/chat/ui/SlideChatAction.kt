/*
 * Both kinds behave the same way: invoke has GoRouter build the premium page's route and go there.
 * viewModel and kind are not read.
 */
package chat.ui

import app.chat.SlideChatState
import com.wyjson.router.GoRouter

/**
 * The premium actions of a page of the Chat tab's pager (chat/ui/CharacterItemContent): kind 1 is
 * the premium button over a VIP character that the user may not chat with (ImageItem); kind 0 is
 * the same action, handed to SlideChatViewModel.rememberCharacterClick with the page's mask.
 */
class SlideChatAction(val viewModel: SlideChatState, val kind: Int) : () -> Unit {
    override fun invoke() {
        GoRouter.getInstance().build("/pages/premium").go()
    }
}
