/*
 * Cache record whose value and two time marks are atomic references, replaced in place while the
 * entry stays stored.
 */
package app.cache

import kotlin.time.TimeMark
import kotlinx.atomicfu.AtomicRef

class CacheEntry(
    val key: Any,
    val value: AtomicRef<Any>,
    val accessTimeMark: AtomicRef<TimeMark>,
    val writeTimeMark: AtomicRef<TimeMark>,
)
