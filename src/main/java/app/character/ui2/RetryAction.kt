package app.character.ui2

import app.chat.CharacterChatViewModel2

/** The detail page's retry after a failed load (lost; written from CharacterScreenContentKind7): loads the character again. */
class RetryAction(private val viewModel: CharacterChatViewModel2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.load()
    }
}
