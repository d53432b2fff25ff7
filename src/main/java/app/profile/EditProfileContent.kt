/*
 * Builds the edit-profile screen from the injected DialogTabsViewModel and the signed-in user held
 * by SettingsHolder. It shows a header with a back button, then one tappable row per tab with the
 * tab's key and the user's value. Collecting userState makes the rows recompose when the user
 * changes. A tap hands the tab, the user info and a composition-scoped coroutine scope to
 * ShowUserDialogContinuation.
 */
package app.profile

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.SettingsHolder
import app.chat.DialogTabsViewModel
import app.chat.ShowUserDialogContinuation
import org.koin.compose.koinInject

/**
 * The content of EditProfileActivity (app/ui/actions/ChatDaoImpl FEEDBACK): one row per editable
 * field of DialogTabsViewModel with the signed-in user's current value; a tap opens the field's edit
 * dialog (ShowUserDialogContinuation).
 */
@Composable
fun EditProfileScreen() {
    val viewModel = koinInject<DialogTabsViewModel>()
    // userInfo is null while no user is stored; the rows still show, with empty values.
    val userInfo = SettingsHolder.userState.collectAsState().value?.userInfo
    // This scope is tied to the composition, so work started from a tap is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    // A context that is not an Activity gives null, and Back then does nothing.
    val activity = LocalContext.current as? Activity
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF121220))
            .statusBarsPadding(),
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { activity?.finish() }) { Text("Back", color = Color.White) }
            Text("Edit profile", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // One row is drawn per entry of viewModel.tabs, in the list's order.
        for (tab in viewModel.tabs) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { ShowUserDialogContinuation(scope, userInfo, tab, viewModel).run() }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(tab.key, color = Color(0xFFBBBBCC), fontSize = 14.sp, modifier = Modifier.weight(1f))
                // When keyFor returns null, the value shows as empty.
                Text(tab.keyFor(userInfo) ?: "", color = Color.White, fontSize = 14.sp)
            }
        }
    }
}
