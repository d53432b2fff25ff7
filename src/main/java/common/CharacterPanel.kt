/*
 * Draws one labelled text input of a form, with a running character count, and offers it both as a
 * composable and as an entry that takes the caller's Composer. CharacterPanel wraps FieldPanel in
 * a composable lambda and runs it with that composer. The field keeps no text of its own: it shows
 * the first entry of values and reports every edit through content. The caller must therefore
 * store the new list and recompose before the shown text changes.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Background shared by the form panels in this module.
 */
internal val PanelColor = Color(0xFF1E1E28)

/**
 * A text field of the create form: [title] with a "length/limit" counter above a field holding the
 * first value of [key]. Each edit hands [key] and the text (cut at [maxLength]) on as a one-value
 * list; the field shows an error while [isHighlighted] answers true (the field is the missing one).
 */
@Composable
internal fun FieldPanel(
    modifier: Modifier,
    key: String,
    title: String,
    maxLength: Int,
    isHighlighted: Function0<*>,
    values: List<String>,
    content: (String, List<String>) -> Unit,
) {
    // An empty values list shows an empty field, and the counter then reads 0/maxLength.
    val text = values.firstOrNull().orEmpty()
    Column(modifier.fillMaxWidth().background(PanelColor).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth().padding(bottom = 4.dp)) {
            Text(title, Modifier.weight(1f), color = Color.White, fontWeight = FontWeight.Bold)
            // The counter counts the UTF-16 chars of the shown text, so "hello" with a limit of 20
            // reads 5/20. The take below keeps the count from passing the limit.
            Text("${text.length}/$maxLength", color = Color.Gray)
        }
        // Longer input is cut, not refused: pasting 25 chars into a field limited to 20 stores the
        // first 20. isError compares the lambda's result with true, so a lambda that returns null
        // or a non-Boolean counts as no error.
        OutlinedTextField(
            value = text,
            onValueChange = { content(key, listOf(it.take(maxLength))) },
            modifier = Modifier.fillMaxWidth(),
            isError = isHighlighted.invoke() == true,
            colors = TextFieldDefaults.outlinedTextFieldColors(textColor = Color.White),
        )
    }
}

/**
 * Entry for callers that pass the composer themselves: one text field of the create form (see
 * [FieldPanel]). The two Int arguments after [maxLength] are the caller's unused options.
 */
@Suppress("UNUSED_PARAMETER")
fun CharacterPanel(
    modifier: Modifier,
    key: String,
    title: String,
    maxLength: Int,
    option1: Int,
    option2: Int,
    isHighlighted: Function0<*>,
    values: List<String>,
    content: (String, List<String>) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Only the form values reach FieldPanel; option1, option2 and changed are not passed on.
    val body: @Composable () -> Unit = { FieldPanel(modifier, key, title, maxLength, isHighlighted, values, content) }
    // The lambda runs inside the caller's current composition, so the field is emitted where this
    // call stands.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
