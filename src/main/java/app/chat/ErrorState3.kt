package app.chat

/**
 * A content state whose load failed, with the failure's message.
 */
data class ErrorState3(
    val message: String?
) : UiActionBase()
