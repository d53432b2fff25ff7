/*
 * Shows an edit dialog for one profile field. DialogContentLambda holds the field, the view model
 * and the user info. content() wraps ProfileFieldDialog for the dialog stack, and the dialog's
 * Save button calls save(). The text being typed lives only in remembered Compose state until Save
 * is pressed.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.lifecycle.currentDialogStack
import com.example.ai.model.dto.UserInfo

/**
 * The dialog that edits one profile field (variant 0 the motto, 1 the nickname): it starts from
 * the field's current value, and saving sends the new one (ChatLoadFlow, userModifyData).
 */
class DialogContentLambda(
    val variant: Int,
    val tab: KeyProvider,
    val viewModel: DialogTabsViewModel,
    val userInfo: UserInfo,
) {
    /**
     * Content for the dialog stack.
     */
    fun content(): ComposableLambda {
        // The block captures this instance, so the dialog reads variant, tab and userInfo from the
        // object that built it.
        val block: @Composable () -> Unit = { ProfileFieldDialog(this) }
        // Adding variant to the key gives the motto and nickname dialogs different composable
        // keys; true marks the lambda as tracked.
        return composableLambdaInstance(1_052_311_942 + variant, true, block)
    }

    fun save(value: String) {
        // Returns at once, and the update runs in viewModelScope, so it is cancelled if the view
        // model is cleared; nothing in this method closes the dialog.
        app.compat.CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, ChatLoadFlow(tab, viewModel, value, null), 3)
    }
}

@Composable
private fun ProfileFieldDialog(dialog: DialogContentLambda) {
    // Starts from the field's current value, or empty if keyFor gives null; remember keeps the
    // user's edits across recompositions.
    val value = remember { mutableStateOf(dialog.tab.keyFor(dialog.userInfo) ?: "") }
    Column(
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF1B1B2B))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            if (dialog.variant == 1) "Edit nickname" else "Edit motto",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // A nickname is kept to one line, while a motto may wrap.
        OutlinedTextField(
            value = value.value,
            onValueChange = { value.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = dialog.variant == 1,
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel clears the whole dialog stack, and does nothing when no stack is available.
            TextButton(onClick = { currentDialogStack()?.clear() }) { Text("Cancel", color = Color.White) }
            // Blank or whitespace-only text disables Save, so this button never sends such a
            // value.
            Button(onClick = { dialog.save(value.value) }, enabled = value.value.isNotBlank()) { Text("Save") }
        }
    }
}
