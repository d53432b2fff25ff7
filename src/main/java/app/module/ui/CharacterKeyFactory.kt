package app.module.ui

import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MModule

/**
 * Builds a lazy-list key from the module id, character id, character hash and index.
 */
class CharacterKeyFactory(
    val module: MModule,
    val kind: Int
) : (Int, MCharacter) -> Any {

    /**
     * Including the item hash and the index keeps keys distinct even when two entries share a
     * character id, but any field change alters the key and rebuilds the item.
     */
    override fun invoke(index: Int, item: MCharacter): Any {
        return when (kind) {
            0 -> "${module.modId}_${item.characterId}_${item.hashCode()}_$index"
            1 -> "${module.modId}_${item.characterId}_${item.hashCode()}_$index"
            else -> "${module.modId}_${item.characterId}_${item.hashCode()}_$index"
        }
    }
}
