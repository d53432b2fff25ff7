/*
 * UnlockDialogEvent with bot id and type strings, and neither field has a default.
 */
package app.chat.event

data class OnUnlockDialogClickVIP(val botId: String, val type: String) : UnlockDialogEvent
