package app.ui.chat2

/**
 * One cached item of a [ContentRegistry]: its data and the content drawn for it.
 */
class CacheEntry(@JvmField val data: Any?, @JvmField val content: Any?)
