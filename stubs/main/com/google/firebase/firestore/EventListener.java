// Stand-in for com.google.firebase.firestore.EventListener (Cloud Firestore, served by no registry).
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
