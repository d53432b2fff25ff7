package app.chat

/**
 * A content state while its load runs (e.g. the premium page's recommended goods).
 */
object LoadingContentState : UiActionBase()
