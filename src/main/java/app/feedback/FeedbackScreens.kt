@file:JvmName("FeedbackScreens")

package app.feedback

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui2.FeedbackLambda
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The feedback form of FeedbackActivity: the feedback text, an optional contact, the attached
 * images (picked with the photo picker), and the submit button, which stays disabled while the
 * text is blank.
 */
@Composable
fun show(
    attachments: MutableState<List<Any>>,
    text: MutableState<String>,
    contact: MutableState<String>,
    canSubmit: State<Boolean>,
    submit: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The top bar of the screen (back button and title), as FeedbackLambda kind 0 draws it.
        FeedbackLambda.topBar.invoke(currentComposer, 0)
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth().height(160.dp),
            placeholder = { Text("Tell us what you think") },
        )
        OutlinedTextField(
            value = contact.value,
            onValueChange = { contact.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text("Email (optional)") },
        )
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) attachments.value = attachments.value + uri
        }
        TextButton(onClick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) {
            Text("Add image")
        }
        if (attachments.value.isNotEmpty()) {
            Text("${attachments.value.size} file(s) attached", color = Color(0xFFBBBBCC), fontSize = 12.sp)
        }
        Button(onClick = submit, enabled = canSubmit.value, modifier = Modifier.fillMaxWidth()) {
            Text("Submit")
        }
    }
}
