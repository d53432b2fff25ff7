/*
 * Maps each config value to a stream of the user's document snapshots. A null config returns at
 * once with nothing emitted; any other config opens a snapshot listener whose events reach the
 * flow through DocumentListener and DocumentHandler.
 */
package app.shared

import app.channels.DocumentHandler
import app.chat.DocumentListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * The transformLatest step of app/chat/FetchCharacterLambda: once the global config is there,
 * listens to the user's Firestore document and emits each snapshot until the next config value
 * replaces the listener.
 */
@Suppress("UNCHECKED_CAST")
class ValueLambda(
    private val uid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, config: Any?) {
        if (config == null) return
        // emitAll suspends while the listener lives; cancelling this call is what ends it.
        collector.emitAll(callbackFlow<DocumentSnapshot?> {
            // The collection path is not in the code; "users" keyed by the Firebase uid is a guess.
            val registration = FirebaseFirestore.getInstance().collection("users").document(uid)
                .addSnapshotListener(DocumentListener(DocumentHandler(this)) as EventListener<DocumentSnapshot>)
            // awaitClose keeps the producer open and removes the registration on cancellation, so
            // Firestore stops calling back.
            awaitClose { registration.remove() }
        })
    }
}
