package app.chat.panel

/**
 * The reply ideas.
 */
data object IdeaPanel : PanelType()
