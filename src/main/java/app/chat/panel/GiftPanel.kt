package app.chat.panel

/**
 * The gift picker.
 */
data object GiftPanel : PanelType()
