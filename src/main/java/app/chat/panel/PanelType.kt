package app.chat.panel

/**
 * Panel shown under the chat input: FunctionsPanel, GiftPanel or IdeaPanel.
 */
sealed class PanelType
