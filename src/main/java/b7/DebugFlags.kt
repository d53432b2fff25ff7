/*
 * Process-wide mutable flag, false until set; a JVM field so Java code reads it directly.
 */
package b7

/**
 * Whether the installed app is debuggable, as read from its manifest flags by the main activity.
 */
object DebugFlags {
    @JvmField
    var debuggable = false
}
