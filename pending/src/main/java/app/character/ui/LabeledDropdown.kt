/*
 * Renders a bold white label above a full-width DropdownField inside a padded column, and the
 * field shows the first option as its current value. A picked option is routed through
 * CreateCharacterCallback type 0, so onOptionSelected receives this key together with a
 * one-element list holding the choice.
 */
package app.character.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dropdown.DropdownField

@Composable
fun LabeledDropdown(
    label: String,
    options: List<String>,
    style: Int,
    hint: Int,

    icon: Int,
    onOptionSelected: (String, List<String>) -> Unit,
    key: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Label
        Text(
            text = label,
            modifier = Modifier.width(80.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 12.sp
        )

        // Dropdown select field showing the first selected value
        DropdownField(
            Modifier.fillMaxWidth(),
            options.firstOrNull() ?: "",
            style,
            hint,
            icon,
            onOptionSelected = remember(onOptionSelected, key) {
                // Remembered on the callback and key, so the same callback object survives
                // recomposition and is rebuilt only when either of them changes.
                CreateCharacterCallback(0, onOptionSelected, key)
            },
            onClick = onClick
        )
    }
}
