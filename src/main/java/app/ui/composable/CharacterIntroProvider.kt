/*
 * Zero-argument provider whose result depends on kind. Kind 0 yields second() as a Float only
 * while first() equals IdleMode, and kind 1 calls second() when first() is true. Every other kind,
 * not just 2, returns a character's intro text or null.
 */
package app.ui.composable

import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.IMessage

// ====== Класс: CharacterIntroProvider ======
class CharacterIntroProvider(
    private val first: Function0<Any?>,
    private val second: Function0<Any?>,
    private val kind: Int,            // 0 = прогресс при режиме IdleMode, 1 = вызов second, если first вернул true, 2 = вступление персонажа
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Any other first() value yields 0.0f, and second() is not called in that case.
            0 -> return if (first() == IdleMode) (second() as Number).toFloat() else 0.0f
            1 -> {
                if (first() as Boolean) {
                    second()
                }
                return Unit
            }
            else -> {
                val mChar = first() as MCharacter?
                val msgs = second() as List<*>
                var trimmed: String? = null
                if (mChar != null) {
                    val flat = mChar.intr
                    if (flat != null) {
                        // suppressIntro: intro is dropped when messages exist but none has a "first" id
                        val suppressIntro = msgs.isNotEmpty() &&
                            msgs.none { (it as IMessage).msgId.contains("first", false) }
                        // msgId matching is case-sensitive, so "First" counts as absent; e.g.
                        // message ids a and b drop the intro, an empty list keeps it, and a blank
                        // intro also gives null.
                        val effective = if (suppressIntro) null else flat
                        trimmed = if (effective != null && !effective.isBlank()) {
                            effective
                        } else {
                            null
                        }
                    }
                }
                return trimmed
            }
        }
    }
}
