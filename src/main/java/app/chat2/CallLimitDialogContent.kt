package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.ChannelRegistry
import app.chat.event.OnCallLimitDialogShow
import app.dialog.DialogController

/**
 * The dialog shown to a non-VIP user when the call time ran out: go premium, or close.
 */
@Composable
fun CallLimitDialogContent(viewModel: ChatViewModel, onDismiss: () -> Unit) {
    LaunchedEffect(Unit) { ChannelRegistry.sendDefault(OnCallLimitDialogShow(viewModel.botId)) }
    Surface {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("Your call time is over. Go premium for longer calls.")
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The first commit's PremiumPushAction posts the button's event and closes the dialog;
                // confirm (index 0) then opens the premium page.
                OutlinedButton(onClick = PremiumPushAction(viewModel, DialogController(onDismiss), 1)) { Text("Cancel") }
                Button(onClick = PremiumPushAction(viewModel, DialogController(onDismiss), 0)) { Text("Premium") }
            }
        }
    }
}
