/*
 * Wraps a composable lambda as a CharacterState. Equality follows content, and toString prints the
 * form Dynamic(content=...).
 */
package app.lifecycle

import androidx.compose.runtime.Stable
import androidx.compose.runtime.internal.ComposableLambda

@Stable
data class DynamicDialog(
    val content: ComposableLambda,
) : CharacterState() {
    override fun toString(): String = "Dynamic(content=$content)"
}
