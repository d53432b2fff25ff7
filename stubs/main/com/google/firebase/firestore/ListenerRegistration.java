// Stand-in for com.google.firebase.firestore.ListenerRegistration (Cloud Firestore, served by no
// registry).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
