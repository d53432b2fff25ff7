/*
 * Shows the attribute detail at index as an image option, with its value as a one-line label
 * beneath it. It counts as selected when selectedValues contains the model's value. The click
 * handler is an AttrValueClick built from the title, the model, selectType, the current selection
 * and onClick, and it is remembered on those same inputs.
 */
package app.character.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.MiscCallsShim
import com.example.ai.model.dto.CreateCharacterAttrDetailModel

@Composable
fun AttrDetailItem(
    attrDetails: List<CreateCharacterAttrDetailModel>, selectedValues: List<String>,
    title: String,
    onClick: kotlin.jvm.functions.Function1<List<String>, Unit>,
    selectType: Int,
    index: Int
) {
    // index must lie within attrDetails, or this throws IndexOutOfBoundsException.
    val model = attrDetails[index]
    val value = model.value
    // Matching is by value string, so two details that share a value show as selected together.
    val isSelected = selectedValues.contains(value)

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Image option with its selection state
        AttrImageOption(
            null,
            isSelected,
            model.imgUrl,
            remember(title, model, onClick, selectType, isSelected, selectedValues) {
                // isSelected and selectedValues are remember keys, so each selection change
                // rebuilds the handler with the new state.
                AttrValueClick(title, model, onClick, selectType, isSelected, selectedValues)
            }
        )
        Text(
            text = model.value,
            color = Color.White,
            fontSize = 12.sp,
            lineHeight = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

}
