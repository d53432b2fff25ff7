package app.chat.event

/**
 * Value without fields; receivers react to its type alone.
 */
data object UnitValue
