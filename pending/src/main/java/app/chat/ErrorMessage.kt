package app.chat

/**
 * View state that carries only a text message.
 */
data class Error(val message: String) : BaseViewState()
