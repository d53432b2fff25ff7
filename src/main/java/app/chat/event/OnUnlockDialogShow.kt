/*
 * UnlockDialogEvent holding a bot id and a type, compared field by field.
 */
package app.chat.event

data class OnUnlockDialogShow(val botId: String, val type: String) : UnlockDialogEvent
