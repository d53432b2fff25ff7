package app.ui.main

import com.example.ai.model.dto.main.MCharacter
import kotlin.collections.lastOrNull

// variant 0 passes a character from the list to the load-more callback,
// variant 1 passes the size of the result card list to the callback
@Suppress("UNCHECKED_CAST")
class CharacterLoadAction : Function0<Unit> {
    val variant: Int
    val characters: List<*>
    val callback: Function1<Any?, Unit>

    constructor(characters: List<MCharacter>, callback: (MCharacter) -> Unit) {
        variant = 0
        this.characters = characters
        // The unchecked cast holds because invoke() only passes an MCharacter to this callback in
        // variant 0.
        this.callback = callback as Function1<Any?, Unit>
    }

    constructor(callback: (Int) -> Unit, resultCardList: List<*>) {
        variant = 1
        // In variant 1 this callback only receives an Int, the list size.
        this.callback = callback as Function1<Any?, Unit>
        characters = resultCardList
    }

    override fun invoke() {
        when (variant) {
            0 -> {
                // When this yields null, the callback is not called at all.
                val character: MCharacter? = characters.lastOrNull() as MCharacter?
                if (character != null) {
                    callback.invoke(character)
                }
            }

            else -> {
                // The size is read when invoke() runs, not when the action is built.
                callback.invoke(characters.size)
            }
        }
    }
}
