/*
 * A single-row chat input: a BasicTextField fills the remaining width beside optional trailing
 * content, with a placeholder shown while the value is empty. Edits pass a length check before
 * reaching the caller, and the keyboard action becomes Send only when onDone is given. A press on
 * the field is observed through its interaction source to trigger onClick.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction

/**
 * The chat's text field: [value] with [onValueChange], at most [maxLength] characters when given,
 * between one line and [maxLines] lines (0 takes [minLines] as that limit), [placeholder] while
 * empty, and [trailingContent] after the field. The keyboard's send action runs [onDone]; a press
 * on the field runs [onClick] (the chat starts its input panel there).
 */
@Composable
fun ChatTextField(
    modifier: Modifier?,
    value: String,
    maxLines: Int,
    minLines: Int,
    maxLength: Int?,
    onDone: (() -> Unit)?,
    contentPadding: PaddingValues?,
    onValueChange: (String) -> Unit,
    placeholder: String?,
    onClick: (() -> Unit)?,
    trailingContent: (@Composable RowScope.() -> Unit)?,
) {
    // The source is remembered so the same one survives recomposition; a new one on each run would
    // lose the press state.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Keyed on pressed, so the effect runs on each press and each release, but only the change to
    // pressed calls onClick.
    LaunchedEffect(pressed) {
        if (pressed) onClick?.invoke()
    }
    // maxLines 3 gives 3, and maxLines 0 with minLines 0 gives 1 after the floor.
    val lineLimit = (if (maxLines > 0) maxLines else minLines).coerceAtLeast(1)
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        // An edit longer than maxLength is dropped whole, not truncated: with maxLength 5, a paste
        // that would turn "abcd" into "abcdef" leaves the value unchanged.
        BasicTextField(
            value = value,
            onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChange(it) },
            modifier = Modifier.weight(1f).padding(contentPadding ?: PaddingValues()),
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = LocalContentColor.current),
            cursorBrush = SolidColor(LocalContentColor.current),
            keyboardOptions = KeyboardOptions(imeAction = if (onDone != null) ImeAction.Send else ImeAction.Default),
            keyboardActions = KeyboardActions(onSend = { onDone?.invoke() }),
            minLines = 1,
            maxLines = lineLimit,
            interactionSource = interactionSource,
            decorationBox = { field ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder is drawn before field(), so the field sits on top of it, and
                    // it disappears once the value is non-empty.
                    if (value.isEmpty() && placeholder != null) {
                        Text(placeholder, color = LocalContentColor.current.copy(alpha = 0.5f))
                    }
                    field()
                }
            },
        )
        // Trailing content runs in the Row's scope after the weighted field, so it keeps its own
        // width.
        trailingContent?.invoke(this)
    }
}
