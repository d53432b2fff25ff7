// Stand-in for com.google.firebase.auth.GoogleAuthCredential (Firebase Auth, served by no registry):
// the Google account of a Google Sign-In ID token (its "sub" claim).
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    final String googleId;

    GoogleAuthCredential(String googleId) {
        this.googleId = googleId;
    }

    @Override
    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }
}
