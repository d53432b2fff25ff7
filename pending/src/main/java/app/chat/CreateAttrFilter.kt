package app.chat

import com.example.ai.model.dto.CreateCharacterAttr

suspend fun CharacterCreateViewModel.filterCreateAttrs(fields: Map<Int, List<CreateCharacterAttr>>) {
    // Keys are kept, even if filtering empties their list.
    val list = fields.mapValues { map ->
        map.value.filterNot { it.key in optionalKeys }
    }
    // The filtered attributes replace the whole grid state.
    characterState.update { CharacterGridItems(list) }
}
