package app.chat3

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.chat.BillingAuthCallback
import app.chat.event.OnClickGiftItem
import com.example.ai.model.dto.chats.GiftModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CancellableContinuation

class ActionDispatcher(
    private val kind: Int,
    private val payload: String
) : (Any?) -> Unit {
    /**
     * The type of param depends on kind: a continuation for 0, a SemanticsPropertyReceiver for 1,
     * and a GiftModel for any other value.
     */
    override operator fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = param as CancellableContinuation<Boolean>
                // Sign-in completes on the main executor, and BillingAuthCallback resumes the
                // continuation with the outcome.
                FirebaseAuth.getInstance().signInWithCustomToken(payload)
                    .addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, BillingAuthCallback(continuation))
            }
            1 -> {
                // Both calls take the same receiver, the first with the payload and the second with
                // the image role.
                val receiver = param as SemanticsPropertyReceiver
                receiver.contentDescription = payload
                receiver.role = Role.Image
            }
            else -> {
                // Any kind other than 0 or 1 is treated as a gift click, so a wrong kind fails at
                // this cast.
                val giftModel = param as GiftModel
                app.analytics.ChannelRegistry.sendDefault(OnClickGiftItem(payload, giftModel.giftId))
            }
        }
    }
}
