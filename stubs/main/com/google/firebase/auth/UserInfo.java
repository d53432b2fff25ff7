// Stand-in for com.google.firebase.auth.UserInfo (Firebase Auth, served by no registry).
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();
}
