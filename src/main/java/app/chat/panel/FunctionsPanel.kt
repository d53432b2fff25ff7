package app.chat.panel

/**
 * The function buttons.
 */
data object FunctionsPanel : PanelType()
