// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore, served by
// no registry).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Only four of Firestore's codes exist here.
     */
    public enum Code { UNKNOWN, NOT_FOUND, PERMISSION_DENIED, UNAVAILABLE }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
