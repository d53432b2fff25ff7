/*
 * SignEvent carrying one task id, with the same shape as GoToTask but never equal to it.
 */
package app.chat.event

data class SubmitTaskSuccess(val taskId: String) : SignEvent
