/*
 * Adapts composable lambdas to a three-argument form: content or a RowScope, a Composer, and
 * change flags. Content forwards to the given composable, and Template draws CharacterPanel's
 * message card in the row. Both first fill in the argument's change bits, then skip when allowed.
 */
package chat.ui

import components.CharacterPanel
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
class MessageCardWrapper(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val content = o as Function2<Any?, Any?, Any?>
                val m_ = o1 as Composer
                var param2 = (o2 as Number).toInt()
                // When the caller left the argument's change bits (mask 6) empty, they are set to
                // 4 if the argument changed and to 2 if it did not.
                if ((param2 and 6) == 0) {
                    val changed = (m_ as androidx.compose.runtime.Composer).changedInstance(content)
                    param2 = param2 or if (changed) 4 else 2
                }
                // Skips only when the flags masked by 19 equal 18. For example, flags of 18 skip
                // on a skipping composer, while 2 alone does not.
                if ((param2 and 19) == 18 && (m_ as androidx.compose.runtime.Composer).skipping) {
                    (m_ as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Only the argument bits (mask 14) are forwarded to the content.
                    content.invoke(m_, param2 and 14)
                }
                return Unit
            }

            else -> {
                val q0_ = o as RowScope
                val m_ = o1 as Composer
                var param2 = (o2 as Number).toInt()
                if ((param2 and 6) == 0) {
                    // The scope is compared with changed here, where Content uses changedInstance.
                    val changed = (m_ as androidx.compose.runtime.Composer).changed(q0_)
                    param2 = param2 or if (changed) 4 else 2
                }
                if ((param2 and 19) == 18 && (m_ as androidx.compose.runtime.Composer).skipping) {
                    (m_ as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    CharacterPanel.messageCardContent(q0_, null, null, m_, param2 and 14)
                }
                return Unit
            }
        }
    }

    companion object {
        val Content = MessageCardWrapper(0)
        val Template = MessageCardWrapper(1)
    }
}
