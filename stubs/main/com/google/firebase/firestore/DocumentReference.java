// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, served by no
// registry): set() replaces the document in the in-process store and tells its listeners, on the
// main thread as Firestore does.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> set(Map<String, Object> data) {
        List<EventListener<DocumentSnapshot>> current;
        synchronized (firestore) {
            // Kept in memory only and lost when the process ends; Firestore also persists and
            // syncs it.
            firestore.documents.put(path, new HashMap<>(data));
            current = new ArrayList<>(firestore.listeners.getOrDefault(path, new ArrayList<>()));
        }
        for (EventListener<DocumentSnapshot> listener : current) {
            deliver(listener);
        }
        // Already complete; Firestore's task completes once the server acknowledges the write.
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        synchronized (firestore) {
            firestore.listeners.computeIfAbsent(path, k -> new ArrayList<>()).add(listener);
        }
        deliver(listener);
        return () -> {
            synchronized (firestore) {
                firestore.listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
            }
        };
    }

    private void deliver(EventListener<DocumentSnapshot> listener) {
        MAIN.post(() -> {
            Map<String, Object> data;
            synchronized (firestore) {
                if (!firestore.listeners.getOrDefault(path, new ArrayList<>()).contains(listener)) {
                    return;
                }
                data = firestore.documents.get(path);
            }
            listener.onEvent(new DocumentSnapshot(data), null);
        });
    }
}
