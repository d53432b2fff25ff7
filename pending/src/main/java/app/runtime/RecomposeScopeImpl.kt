/*
 * Implements a scope over one Composer. Most calls go straight to the composer's composition
 * context, while the scope itself keeps the pending composers and a lazily created collection of
 * tracked sets. removeComposer and clearPending take each composer's wrapped composer out of every
 * tracked set. incrementDepth and decrementDepth move the composer's depth counter.
 */
package app.runtime

import content.ContentLambda
import content.LocalsMap
import observers.ObserverHolder
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.structuralEqualityPolicy

class RecomposeScopeImpl(
    val composer: Composer,
    @JvmField val key: Int,
    @JvmField val reusable: Boolean,
    @JvmField val forced: Boolean,
    grow: ObserverHolder,
) : LoadingValue() {
    /**
     * Insertion-ordered, so clearPending visits composers in the order they were added.
     */
    val pendingComposers = LinkedHashSet<Composer>()
    var trackedSets: HashSet<MutableSet<Any?>>? = null
    /**
     * Starts at LocalsMap.EMPTY, and structural equality means assigning an equal map does not
     * count as a change.
     */
    val rootState: StateValue = mutableStateOf(LocalsMap.EMPTY, structuralEqualityPolicy())
    override val coroutineContext: CoroutineContext
        get() = composer.compositionContext.coroutineContext

    override fun getForced(): Boolean {
        return forced
    }

    override fun getReusable(): Boolean {
        return reusable
    }

    override fun getKey(): Int {
        return key
    }

    override fun getIsComposing(): Boolean {
        return composer.compositionContext.getIsComposing()
    }

    override fun recordUsage(value: ImageValue, lambda: ContentLambda) {
        composer.compositionContext.recordUsage(value, lambda)
    }

    override fun getRootState(): CompositionLocalMap {
        // Throws ClassCastException if the state holds something other than a CompositionLocalMap.
        return rootState.value as CompositionLocalMap
    }

    override fun decrementDepth() {
        composer.depth--
    }

    override fun incrementDepth() {
        composer.depth++
    }

    override fun trackSet(set: MutableSet<Any?>) {
        // The collection is created only on the first call, so a scope that never tracks a set
        // keeps null here.
        val trackedSets = trackedSets ?: run {
            val trackedSets = HashSet<MutableSet<Any?>>()
            this.trackedSets = trackedSets
            trackedSets
        }

        trackedSets.add(set)
    }

    override fun invalidateScope(value: ImageValue) {
        composer.compositionContext.invalidateScope(value)
    }

    override fun addPendingComposer(composer: Composer) {
        pendingComposers.add(composer)
    }

    override fun removeComposer(composer: Composer) {
        trackedSets?.forEach {
            // The composer removed from each tracked set is the wrapped composer, not the
            // Composer itself. pendingComposers is keyed by the Composer.
            it.remove((composer as Composer).composer)
        }
        pendingComposers.remove(composer)
    }

    override fun addInvalidation(scope: ImageValue) {
        composer.compositionContext.addInvalidation(scope)
    }

    override fun scheduleChange(value: ImageValue) {
        val composer = this.composer
        // The owning composition is scheduled before value.
        composer.compositionContext.scheduleChange(composer.composition)

        composer.compositionContext.scheduleChange(value)
    }

    fun clearPending() {
        // With no pending composers this does nothing. Otherwise the tracked sets are kept and
        // only the pending list is emptied.
        if (pendingComposers.isNotEmpty()) {
            trackedSets?.let { trackedSets ->
                pendingComposers.forEach { composer ->
                    trackedSets.forEach { it.remove(composer.composer) }
                }
            }
            pendingComposers.clear()
        }
    }
}
