package app.intimacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.event.ShowIntimacyUpgradeEvent
import app.lifecycle.DialogStack

/**
 * Dialog content announcing the character's new intimacy level; the dialog stack shows it and
 * removes it when dismissed.
 */
fun IntimacyUpgradeContent(kind: Int, event: ShowIntimacyUpgradeEvent, dialog: DialogStack): @Composable () -> Unit = {
    Text(
        text = "Lv.${event.newLevel}",
        modifier = Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(24.dp),
    )
}
