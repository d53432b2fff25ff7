// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, served by no
// registry): an in-process document store; a document listener gets the current snapshot and every
// later write.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new HashMap<>();
    final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
