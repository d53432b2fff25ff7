/*
 * Exposes a shared QueueData as a MutableSet of CacheEntry, and routes every read and write
 * through runOnPlaybackThread on a state holder that sharedStateRunner creates. Iteration works
 * over a copied list. add takes an entry out before inserting it again.
 */
package app.cache

import app.player2.BasePlayer
import app.state.PlayerStateHolder
import app.state.sharedStateRunner

class EntryQueue : BasePlayer<QueueData>(
    sharedStateRunner.execute { PlayerStateHolder(QueueData(), sharedStateRunner) }
), MutableSet<CacheEntry> {
    fun insert(element: CacheEntry): Boolean = runOnPlaybackThread { it.add(element) }

    override val size: Int
        get() = runOnPlaybackThread { it.size }

    override fun containsAll(elements: Collection<CacheEntry>): Boolean =
        runOnPlaybackThread { it.containsAll(elements) }

    override fun addAll(elements: Collection<CacheEntry>): Boolean =
        runOnPlaybackThread { it.addAll(elements) }

    override fun removeAll(elements: Collection<CacheEntry>): Boolean =
        runOnPlaybackThread { it.removeAll(elements) }

    override fun retainAll(elements: Collection<CacheEntry>): Boolean =
        runOnPlaybackThread { it.retainAll(elements) }

    // Copies the state into a list inside runOnPlaybackThread, so iteration outside that call sees
    // a fixed snapshot. Removals go back through this set's remove and do not touch the snapshot.
    override fun iterator(): MutableIterator<CacheEntry> = runOnPlaybackThread { state ->
        val snapshot = state.toList().iterator()
        object : MutableIterator<CacheEntry> {
            var current: CacheEntry? = null

            override fun hasNext(): Boolean = snapshot.hasNext()

            override fun next(): CacheEntry = snapshot.next().also { current = it }

            // current holds the entry last returned by next and is cleared after removal, so
            // calling remove before next, or twice in a row, throws IllegalStateException.
            override fun remove() {
                this@EntryQueue.remove(current ?: throw IllegalStateException())
                current = null
            }
        }
    }

    override fun remove(element: CacheEntry): Boolean {
        return runOnPlaybackThread { it.remove(element) }
    }

    override fun contains(element: CacheEntry): Boolean {
        return runOnPlaybackThread { it.contains(element) }
    }

    override fun isEmpty(): Boolean {
        return runOnPlaybackThread { it.isEmpty() }
    }

    // Removing the element before inserting it means an entry already held is inserted afresh
    // rather than left where it was. The result is whatever insert returns.
    override fun add(element: CacheEntry): Boolean {
        return runOnPlaybackThread {
            it.remove(element)
            insert(element)
        }
    }

    override fun equals(other: Any?): Boolean {
        return runOnPlaybackThread { it == other }
    }

    override fun hashCode(): Int {
        return runOnPlaybackThread { it.hashCode() }
    }

    override fun clear() {
        runOnPlaybackThread { it.clear() }
    }
}
