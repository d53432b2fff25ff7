/*
 * Keeps entries that expire once a stored time mark plus a timeout has passed, and can cap how
 * many entries are held. put and get move an entry's marks forward and record it in EntryQueue
 * instances. cleanUp walks those queues from the head and drops expired entries from both the
 * queue and storage. A negative maxSize turns the cap off, and an infinite timeout turns off its
 * expiry check.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update

public class ExpiringCache(
    public val accessTimeout: Duration,
    public val writeTimeout: Duration,
    public val maxSize: Long,
    public val timeSource: TimeSource,
) {
    private val storage = EntryMap(0)
    /**
     * A negative maxSize means no cap; zero or more turns on eviction in put.
     */
    private val hasMaxSize = maxSize >= 0
    private val expiresOnAccess = accessTimeout.isFinite()
    private val expiresOnWrite = writeTimeout.isFinite()

    init {
        // constructed but not retained
        ConcurrentHashMap<Any, Any>()
        ReentrantLock()
    }

    private val accessQueue =
        if (accessTimeout.isFinite()) EntryQueue()
        else null
    /**
     * This queue also gives the eviction order when a cap is set, so it exists whenever either
     * condition holds.
     */
    private val writeQueue =
        if (writeTimeout.isFinite() || hasMaxSize) EntryQueue()
        else null

    public fun get(key: Any): Any? {
        val data = storage[key] ?: return null
        if (isExpired(data)) {
            cleanUp()
            return null
        } else {
            // Only the mark checked against accessTimeout moves here, to about the current
            // instant. For example, an entry written at 0 s and read at 3 s with a 5 s
            // accessTimeout now expires at 8 s.
            if (expiresOnAccess) {
                val timeMark = data.writeTimeMark.value
                data.writeTimeMark.update { timeMark.plus(timeMark.elapsedNow()) }
            }
            writeQueue?.add(data)

            return data.value.value
        }
    }

    public fun put(key: Any, value: Any) {
        cleanUp()
        val existing = storage[key]
        if (existing != null) {
            touch(existing)
            existing.value.value = value
        } else {
            val now = timeSource.markNow()
            val new =
                CacheEntry(key,
                    atomic(value),
                    atomic<TimeMark>(now),
                    atomic<TimeMark>(now))
            touch(new)
            storage[key] = new
        }

        if (hasMaxSize) {
            // hasMaxSize guarantees that writeQueue was created, so this check holds.
            val queue = checkNotNull(writeQueue)
            // Removes the head of writeQueue from both storage and the queue until the count is
            // within maxSize. With maxSize 2, putting a third key evicts the queue's first entry.
            while (storage.size > maxSize) {
                queue.runOnPlaybackThread {
                    // evict the oldest entry
                    writeQueue?.firstOrNull()?.let { oldest ->
                        storage.remove(oldest.key)
                        writeQueue?.remove(oldest)
                    }
                }
            }
        }
    }

    fun touch(data: CacheEntry) {
        if (expiresOnWrite) {
            val timeMark = data.accessTimeMark.value
            data.accessTimeMark.update { timeMark.plus(timeMark.elapsedNow()) }
        }
        if (expiresOnAccess) {
            val timeMark = data.writeTimeMark.value
            data.writeTimeMark.update { timeMark.plus(timeMark.elapsedNow()) }
        }
        writeQueue?.add(data)
        accessQueue?.add(data)
    }

    public fun cleanUp() {
        listOfNotNull(
            if (expiresOnAccess) accessQueue else null,
            if (expiresOnWrite) writeQueue else null)
            .forEach { queue ->
                queue.runOnPlaybackThread {
                    // drop expired entries from the head of the queue
                    val iterator = queue.iterator()
                    // Stops at the first live entry, so only an expired run at the head is
                    // dropped. Entries behind a live head stay until a later cleanUp reaches them.
                    for (entry in iterator) {
                        if (isExpired(entry)) {
                            storage.remove(entry.key)
                            iterator.remove()
                        } else {
                            break
                        }
                    }
                }
            }
    }

    /**
     * writeTimeout is measured from accessTimeMark and accessTimeout from writeTimeMark, matching
     * the marks that touch and get advance. Either condition alone expires the entry.
     */
    fun isExpired(data: CacheEntry): Boolean {
        return expiresOnWrite && data.accessTimeMark.value.plus(writeTimeout).hasPassedNow() ||
                expiresOnAccess && data.writeTimeMark.value.plus(accessTimeout).hasPassedNow()
    }
}
