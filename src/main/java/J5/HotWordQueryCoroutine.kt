/*
 * Reads hotWords and index inside snapshotFlow, so a change to either one re-reads the word, and
 * distinctUntilChanged drops repeats: index 0 to 1 over ["a", "a"] sends nothing. A null word,
 * from a missing list or an out-of-range index, is skipped.
 */
package J5

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Launched effect of ServiceLocator.SearchBar: hands the current hot word ([hotWords] at [index])
 * to [onQueryChange] at once and whenever it changes.
 */
class HotWordQueryCoroutine(
    @JvmField val onQueryChange: Function1<Any?, *>,
    @JvmField val hotWords: State<*>,
    @JvmField val index: State<*>,
    @JvmField val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { (hotWords.value as List<*>?)?.getOrNull(index.value as Int) }
            .distinctUntilChanged()
            .collect { word -> if (word != null) onQueryChange.invoke(word) }
    }
}
