/*
 * Builds the first card of the character create form and runs it with the caller's composer.
 * characterState reads a field's current list of values by key, and content writes a key and its
 * new list back. Both the gender buttons and the name field write through content, so the form's
 * state lives with the caller.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.character.ui.DefaultGenderSetter
import app.ui.common.genderSelector
import kotlinx.coroutines.CoroutineScope

/**
 * Entry for callers that pass the composer themselves: the first card of the create form, the
 * gender choice above the name field. When no gender is chosen yet, the first option (Male) is set.
 */
@Suppress("UNUSED_PARAMETER")
fun ActionCard(
    modifier: Modifier,
    characterState: (String) -> List<String>,
    isHighlighted: Function0<*>,
    content: (String, List<String>) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, block = DefaultGenderSetter(characterState, content, listOf("Male", "Female"), null) as suspend CoroutineScope.() -> Unit)
        Column(modifier.fillMaxWidth().background(PanelColor).padding(top = 12.dp)) {
            genderSelector(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                { content("gender", listOf("Male")) },
                { content("gender", listOf("Female")) },
                currentComposer,
                0
            )
            // The name field shows characterState("name") as read at this composition and is given
            // content for its writes.
            FieldPanel(Modifier, "name", "Name", 50, isHighlighted, characterState("name"), content)
        }
    }
    // The composable lambda is run directly with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
