/*
 * A plain mutable holder: two insertion-ordered maps keyed alike, to CacheEntry and to
 * EntryBinding, plus a list of keys and a flag.
 */
package app.ui.chat2

/**
 * Cached entries by key and the states bound to them; SwitchedAction kind 13 flushes it once per
 * [started].
 */
class ContentRegistry(@JvmField var saveableStates: Boolean) {
    @JvmField var started: Boolean = false
    @JvmField val entries: MutableMap<Any?, CacheEntry> = LinkedHashMap()
    @JvmField val savedStateHolder: MutableMap<Any?, EntryBinding> = LinkedHashMap()
    @JvmField val pendingRemovals: MutableList<Any?> = ArrayList()
}
