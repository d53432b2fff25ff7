/*
 * Holds a type and a count defaulting to -1; implements no event interface.
 */
package app.chat.event

data class OnUnlockCount(
    val type:String,
    val count:Int = -1
)
