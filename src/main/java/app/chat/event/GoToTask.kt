/*
 * Immutable SignEvent carrying only a task id, and equality compares that id.
 */
package app.chat.event

data class GoToTask(val taskId: String) : SignEvent
