package app.chat

/**
 * Value without fields emitted by EmitUnitCoroutine; receivers react to its type alone.
 */
data object DismissEvent
