/*
 * Returns one value from a match config that may be null, chosen by a fixed index: a more-matches
 * check for 0, priceForMoreCount for 2, and priceForVipCharacter, defaulting to 0, for every other
 * index.
 */
package app.character

import app.chat.MatchState
import com.example.ai.model.dto.main.MCharacter

class ValueProvider (
    private val config: MatchState?,
    private val dropIndex: Int
): () -> Any {

    override fun invoke(): Any {
        return when(dropIndex) {
            0 -> {
                // With a null config or an empty list, the id compared is null, so the result is
                // true.
                val characters = config?.characters?.value?.let { (it as List<*>).firstOrNull() as MCharacter? }?.id != "NO_MORE_MATCH_COUNT"
                characters
            }
            1 -> config?.priceForVipCharacter ?: 0
            2 -> config?.priceForMoreCount ?: 0
            3 -> config?.priceForVipCharacter ?: 0
            else -> config?.priceForVipCharacter ?: 0
        }
    }
}
