/*
 * Builds the sign-in sheet as a composable function object plus a tracking effect. invoke skips
 * when Compose reports no change, and otherwise draws Sheet. Sheet picks the title from mode and
 * hands mode, from and the sign-in pieces to the shared action callbacks. Only the plain-login
 * button gets onClose and the loading owner.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.EventTracker
import app.chat.SlideChatViewModel
import app.chat.UserViewModel
import app.lifecycle.LoadingState
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the sign-in sheet of SignInScreens.GoogleSignInScreen: its title by mode ("bind"
 * links Google to the current account, "login" signs in), the Google button (ChatActionCallback
 * case 0: signs the Google client out, then launches its sign-in intent) and, when signing in, the
 * plain login (ChatInputActionCallback case 0: auto login under the loading dialog). Close runs
 * [onClose].
 */
class SignInSheetContent(
    val onClose: Function0<*>,
    val headerState: State<*>,
    val chatViewModel: SlideChatViewModel,
    val mode: String,
    val from: String,
    val client: GoogleSignInClient,
    val launcher: Any?,
    val owner: LoadingState?,
    val userViewModel: UserViewModel,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the two low bits of changed are 2 and the composer is skipping, the previous output
        // stays and nothing is redrawn.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Sheet is wrapped in a lambda so it can run through its compiled (Composer, Int) form.
        val content: @Composable () -> Unit = { Sheet() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * Reads the constructor values directly, so changing mode or the callbacks needs a new
     * instance.
     */
    @Composable
    private fun Sheet() {
        // Full width with navigation-bar padding keeps the buttons clear of the system bar, spaced
        // 12dp apart.
        Column(
            Modifier.fillMaxWidth().navigationBarsPadding().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The title takes the remaining row width, which pushes Close to the end.
                Text(
                    if (mode == "bind") "Link your Google account" else "Log in",
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f),
                )
                // Close only calls onClose and starts no sign-in.
                TextButton(onClick = { onClose.invoke() }) { Text("Close", color = Color.Gray) }
            }
            // Case 0 gets mode, from, the Google client and the launcher, which is untyped and
            // passed on as the caller gave it.
            Button(onClick = ChatActionCallback(mode, from, client, launcher, 0), modifier = Modifier.fillMaxWidth()) {
                Text("Continue with Google")
            }
            // Any mode other than exactly "bind" shows the plain login, so an unknown mode behaves
            // like "login".
            if (mode != "bind") {
                // Only this path gets the loading owner, which may be null, the user view model
                // and onClose.
                TextButton(
                    onClick = ChatInputActionCallback(mode, from, owner, userViewModel, onClose, 0),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Continue without Google", color = Color.Gray)
                }
            }
        }
    }
}

/**
 * The sheet's effect, run once while it is shown: the show event with its type and source.
 */
class SignInScreenEffect(
    val mode: String,
    val from: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is not used; the effect is a single tracking call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The event name is fixed; mode "bind" with from "chat" sends showType=bind and from=chat.
        EventTracker.track("dialog_show_login_dialog", "showType" to mode, "from" to from)
    }
}
