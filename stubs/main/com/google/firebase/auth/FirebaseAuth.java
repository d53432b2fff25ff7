// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, served by no registry). Signed
// out until a sign-in; signInWithCustomToken signs in as the uid claim of the token (the stand-in
// server's userLogin returns base64url(header).base64url({"uid":...}).), and a Google credential signs
// in only as the user it was linked to. The signed-in user and the Google links are kept in
// SharedPreferences, as Firebase persists its user.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final FirebaseApp app;
    private final SharedPreferences prefs;
    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
        prefs = app.getApplicationContext().getSharedPreferences("com.google.firebase.auth.standin", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid != null) {
            currentUser = new FirebaseUser(this, uid, prefs.getBoolean("google", false));
        }
    }

    /** The instance of the default FirebaseApp, as in Firebase; a new app gets a new instance. */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        // The token is only decoded and never verified; Firebase sends it to its backend, which
        // checks the signature.
        String uid = uidClaim(token);
        if (uid == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect."));
        }
        String linked = prefs.getString("google_of:" + uid, null);
        setCurrentUser(new FirebaseUser(this, uid, linked != null));
        // The task is already complete when returned; Firebase completes its sign-in tasks
        // asynchronously.
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String uid = credential instanceof GoogleAuthCredential
                ? prefs.getString("uid_of:" + ((GoogleAuthCredential) credential).googleId, null) : null;
        // An unlinked Google account fails here; Firebase would create a new user for it.
        if (uid == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "No user is linked to this credential."));
        }
        setCurrentUser(new FirebaseUser(this, uid, true));
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public Task<Void> updateCurrentUser(FirebaseUser user) {
        setCurrentUser(user);
        return Tasks.forResult(null);
    }

    public void signOut() {
        setCurrentUser(null);
    }

    void setCurrentUser(FirebaseUser user) {
        currentUser = user;
        if (user == null) {
            prefs.edit().remove("uid").remove("google").apply();
        } else {
            prefs.edit().putString("uid", user.getUid()).putBoolean("google", user.hasGoogle()).apply();
        }
    }

    Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        // Only Google credentials link here; Firebase accepts other providers too.
        if (!(credential instanceof GoogleAuthCredential)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "Unsupported credential."));
        }
        String googleId = ((GoogleAuthCredential) credential).googleId;
        if (user.hasGoogle()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider."));
        }
        String other = prefs.getString("uid_of:" + googleId, null);
        if (other != null && !other.equals(user.getUid())) {
            return Tasks.forException(new FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."));
        }
        // Links live only in this app's preferences, so they do not carry over to another install
        // or device; Firebase keeps them on its servers.
        prefs.edit().putString("uid_of:" + googleId, user.getUid()).putString("google_of:" + user.getUid(), googleId).apply();
        user.setGoogle(true);
        if (user == currentUser) {
            setCurrentUser(user);
        }
        return Tasks.forResult(new AuthResult(user));
    }

    Task<AuthResult> unlink(FirebaseUser user, String provider) {
        if (!GoogleAuthProvider.PROVIDER_ID.equals(provider) || !user.hasGoogle()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_NO_SUCH_PROVIDER", "User was not linked to an account with the given provider."));
        }
        String googleId = prefs.getString("google_of:" + user.getUid(), null);
        prefs.edit().remove("google_of:" + user.getUid()).remove("uid_of:" + googleId).apply();
        user.setGoogle(false);
        if (user == currentUser) {
            setCurrentUser(user);
        }
        return Tasks.forResult(new AuthResult(user));
    }

    /** The uid claim of an unsigned JWT, or null when the token is not one. */
    static String uidClaim(String token) {
        try {
            String[] parts = token.split("\\.");
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            String uid = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("uid", "");
            return uid.isEmpty() ? null : uid;
        } catch (Exception e) {
            return null;
        }
    }
}
