// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth, served by no registry).
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
