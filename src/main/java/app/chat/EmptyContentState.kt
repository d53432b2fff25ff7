package app.chat

/**
 * A loaded content state with nothing to show (e.g. no recommended premium goods).
 */
object EmptyContentState : UiActionBase()
