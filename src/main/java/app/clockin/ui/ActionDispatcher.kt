/*
 * Runs a stored lambda and shapes its result by kind. Kind 10 wraps the result in mutable state
 * compared structurally, kind 12 turns a CharacterIntimacyModel into its likeLv as text, and any
 * other kind returns Unit.
 */
package app.clockin.ui

import kotlin.Any
import com.example.ai.model.dto.characters.CharacterIntimacyModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class ActionDispatcher(
    val action: () -> Any?,
    val kind: Int,
) : kotlin.Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        10 -> mutableStateOf(action(), structuralEqualityPolicy())
        12 -> {
            val result = action() as CharacterIntimacyModel?
            val intimacy = result?.likeLv ?: 0
            Integer.toString(intimacy)
        }
        else -> {
            action()
            Unit
        }
    }
}
