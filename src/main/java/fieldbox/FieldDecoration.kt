/*
 * Builds the decoration drawn around a text field. The library's inner field arrives as an untyped
 * argument and is cast to a composable. The hint, the field and the counter are then laid out in a
 * full-width column. The composable body is run by casting it to the (Composer, Int) function form
 * that composable lambdas have at runtime, and calling it with the caller's composer.
 */
package fieldbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Decoration box of the length-limited text field: the hint while the value is empty, the field
 * itself, and "length/limit" under it when a limit is set.
 */
class FieldDecoration(
    private val limit: Int?,
    private val value: String,
    private val hint: String?,
    private val textStyle: TextStyle,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val field = innerTextField as @Composable () -> Unit
        // The hint and the counter share the text style at 40% alpha, so they read as secondary to
        // the typed text.
        val faded = textStyle.copy(color = textStyle.color.copy(alpha = 0.4f))
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                Box(Modifier.fillMaxWidth()) {
                    if (value.isEmpty() && hint != null) {
                        Text(hint, style = faded)
                    }
                    // The field is drawn after the hint in the same Box, so it sits on top of the
                    // hint.
                    field()
                }
                if (limit != null) {
                    // The counter counts UTF-16 chars and is right-aligned; for example, value
                    // "ab" with limit 20 shows "2/20" at 12 sp.
                    Text("${value.length}/$limit", Modifier.align(Alignment.End), style = faded.copy(fontSize = 12.sp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
