// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth, served by no registry):
// turns a Google Sign-In ID token into a credential for that Google account.
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        String googleId;
        // An access token alone fails here, since idToken is required; Firebase accepts either.
        try {
            byte[] payload = Base64.decode(idToken.split("\\.")[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            googleId = new JSONObject(new String(payload, StandardCharsets.UTF_8)).getString("sub");
        } catch (Exception e) {
            throw new IllegalArgumentException("idToken is not a Google ID token.");
        }
        return new GoogleAuthCredential(googleId);
    }
}
