/*
 * Removes attributes whose key is in optionalKeys from every group, then publishes the trimmed
 * groups as LoadSuccess on the view model's state flow; CreateAttrFilter wraps this as a
 * one-argument suspend function that casts its input to that map.
 */
package app.chat

import com.example.ai.model.dto.CreateCharacterAttr

internal class CreateAttrFilter(
    private val viewModel: CharacterCreateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(fields: Any?) = viewModel.filterCreateAttrs(fields as Map<String, List<CreateCharacterAttr>>)
}

internal fun CharacterCreateViewModel.filterCreateAttrs(fields: Map<String, List<CreateCharacterAttr>>) {
    val list = fields.mapValues { map ->
        map.value.filterNot { it.key in optionalKeys }
    }
    state.flow.value = LoadSuccess(LinkedHashMap<String, Any>(list))
}
