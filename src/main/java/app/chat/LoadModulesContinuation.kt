/*
 * Caches a fetched module response under key: the deduplicated modules, with image-less characters
 * removed, go to owner.matchData, and owner.zoneData gets a state.
 */
package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.main.MModule
import retrofit2.Response

internal class LoadModulesContinuation(
    private val payload: Any?,
    private val owner: CharacterViewModel,
    private val key: String,
) {

    fun run() {
        // A null body or null data becomes an empty list; a payload that is not a Response makes
        // the cast throw.
        val result = ((payload as Response<*>).body() as Result<*>?)?.data as List<MModule>? ?: emptyList()

        // Keep one module per modId and drop characters that have no images.
        result.distinctBy { it.modId }
            .map { module ->
                val data = module.data
                    .filter { it.images.isNotEmpty() }
                module.copy(data = data)
            }
            .also { owner.matchData[key] = it }

        // Chosen from the list as received, before deduplication and filtering: any module gives
        // ContentState, none gives LoadingState2.
        owner.zoneData[key] = if (result.isNotEmpty()) ContentState else LoadingState2
    }
}
