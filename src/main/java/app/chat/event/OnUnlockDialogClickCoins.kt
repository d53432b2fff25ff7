/*
 * UnlockDialogEvent with a bot id and a type, never equal to its sibling classes because the types
 * differ.
 */
package app.chat.event

data class OnUnlockDialogClickCoins(val botId: String, val type: String) : UnlockDialogEvent
