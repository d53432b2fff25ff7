// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore, served by no
// registry): the fields of one document, or none when it does not exist.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Object get(String field) {
        // Dotted field paths are not resolved here, unlike Firestore.
        return data == null ? null : data.get(field);
    }
}
