/*
 * Adapts a Firestore snapshot listener to a DocumentCallback. Each event logs any error and then
 * passes the snapshot on to the callback's onSnapshot.
 */
package app.chat;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import app.channels.DocumentCallback;
import app.channels.DocumentHandler;

import com.blankj.utilcode.util.LogUtils;

public final class DocumentListener implements EventListener {
    public final DocumentCallback callback;

    public DocumentListener(DocumentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        DocumentSnapshot snapshot = (DocumentSnapshot) value;
        // The error is only logged, and the callback still runs. On a failed event Firestore
        // supplies a null snapshot, so onSnapshot then receives null.
        if (error != null) {
            com.blankj.utilcode.util.LogUtils.d(error);
        }
        DocumentCallback callback = this.callback;
        ((DocumentHandler) callback).onSnapshot(snapshot);
    }
}
