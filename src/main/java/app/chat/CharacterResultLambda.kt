package app.chat

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The onEach step of FetchCharacterLambda: checks each snapshot of the user's document for a
 * device conflict (DeviceStateChecker).
 */
class CharacterResultLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val scope: CoroutineScope,
    private val viewModel: UserViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(snapshot: Any?) {
        DeviceStateChecker(snapshot as DocumentSnapshot?, scope, viewModel).invoke()
    }
}
