/*
 * Returns a composable that reads the view model's intimacy state once per composition and shows
 * its level and likability stacked; kind does not change the output.
 */
package app.chat.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat2.ChatViewModel

/**
 * Dialog contents of the chat screen; [kind] 6 shows the intimacy with the bot (level and value)
 * from [viewModel]'s intimacy state.
 */
fun ChatDialogContent(viewModel: ChatViewModel, kind: Int): @Composable () -> Unit = {
    val intimacy = viewModel.intimacyState.value
    Column {
        // The level gets a Lv. prefix, so likeLv 3 shows Lv.3.
        Text("Lv.${intimacy.likeLv}")
        Text(intimacy.likability.toString())
    }
}
