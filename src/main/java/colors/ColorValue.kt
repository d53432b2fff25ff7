/*
 * Colour helpers for Java, where each colour is passed and returned as the Long bits of a packed
 * Compose Color.
 */
package colors

import androidx.compose.ui.graphics.Color

/**
 * Colour statics for a Java caller: the copy with another alpha is a mangled function that Java
 * cannot write. Colours are the packed Long the caller keeps.
 */
object ColorValue {
    /** The icon tint of the chat input (white on the dark theme). */
    @JvmField val baseColor: Long = Color.White.value.toLong()

    /**
     * The Long is read back as the packed ULong bits, the alpha is replaced and the new bits are
     * returned; for example, white with alpha 0.5f keeps its red, green and blue and becomes half
     * transparent.
     */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
