/*
 * UnlockDialogEvent with a bot id and a type, both plain non-null strings.
 */
package app.chat.event

data class OnUnlockDialogClickAdvt(val botId: String, val type: String) : UnlockDialogEvent
