/*
 * Color.value is a ULong, and toLong keeps the same 64 bits, so callers get the packed colour as a
 * signed Long.
 */
package T

import androidx.compose.material.Colors

/**
 * Material Colors getters for Java callers: Color is a value class, so the getters carry mangled
 * names that Java cannot write. Colours come back as the packed Long the callers keep.
 */
object ColorsGetters {
    @JvmStatic fun onBackground(colors: Colors): Long = colors.onBackground.value.toLong()
}
