/*
 * UnlockDialogEvent holding a bot id and a type; copy() can change either field.
 */
package app.chat.event

data class OnUnlockDialogClickRecharge(val botId: String, val type: String) : UnlockDialogEvent
