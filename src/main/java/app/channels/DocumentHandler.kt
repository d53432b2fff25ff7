/*
 * Forwards every Firestore snapshot, null included, to a callbackFlow's producer with trySend.
 * trySend does not suspend, and its result is never checked.
 */
package app.channels

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each snapshot into the producer of a callbackFlow; a snapshot that comes after the flow
 * has closed is dropped.
 */
class DocumentHandler(private val producer: ProducerScope<DocumentSnapshot?>) : DocumentCallback {
    fun onSnapshot(snapshot: DocumentSnapshot?) {
        producer.trySend(snapshot)
    }
}
