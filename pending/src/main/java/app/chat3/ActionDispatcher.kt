package app.chat3

import P0.j_2
import app.bus.Router
import app.chat.event.ClickGiftItemEvent
import app.dispatch3.AppContext
import com.example.ai.model.dto.chats.GiftModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CancellableContinuation

class ActionDispatcher(
    private val kind: Int,
    private val payload: String
) : (Any?) -> Unit {
    /**
     * The type of param depends on kind: a continuation for 0, a j_2 for 1, and a GiftModel for
     * any other value.
     */
    override operator fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = param as CancellableContinuation<Result<Unit>>
                // Sign-in completes on the main executor, and BillingAuthCallback resumes the
                // continuation with the outcome.
                FirebaseAuth.getInstance().signInWithCustomToken(payload)
                    .addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD(), BillingAuthCallback(continuation))
            }
            1 -> {
                // Both calls take the same j_2, the first with the payload and the second with 5.
                val continuation = param as j_2
                P0.s_2.e(continuation, payload)
                P0.s_2.f(continuation, 5)
            }
            else -> {
                // Any kind other than 0 or 1 is treated as a gift click, so a wrong kind fails at
                // this cast.
                val giftModel = param as GiftModel
                app.analytics.ChannelRegistry.sendDefault(ClickGiftItemEvent(payload, giftModel.giftId))
            }
        }
    }
}
