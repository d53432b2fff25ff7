// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth, served by no registry): the user a
// sign-in or link produced.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
