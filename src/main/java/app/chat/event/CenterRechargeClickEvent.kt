package app.chat.event

/**
 * Sent when the recharge entry of the user center is tapped.
 */
data object CenterRechargeClickEvent : UiEvent
