package app.chat

/**
 * Task list state while the clock-in status and the tasks load.
 */
object TasksLoading : BaseEvent() {
    override fun toString(): String = "Loading"
}
