// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, served by no registry): the
// signed-in user, its providers ("firebase", plus "google.com" once a Google account is linked).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final FirebaseAuth auth;
    private final String uid;
    private boolean google;

    FirebaseUser(FirebaseAuth auth, String uid, boolean google) {
        this.auth = auth;
        this.uid = uid;
        this.google = google;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> list = new ArrayList<>();
        list.add(this);
        if (google) {
            list.add(new UserInfo() {
                @Override
                public String getUid() {
                    // The Google entry carries the Firebase uid here; in Firebase it carries the
                    // Google account's own id.
                    return uid;
                }

                @Override
                public String getProviderId() {
                    return GoogleAuthProvider.PROVIDER_ID;
                }
            });
        }
        return list;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }

    public Task<AuthResult> unlink(String provider) {
        return auth.unlink(this, provider);
    }

    boolean hasGoogle() {
        return google;
    }

    void setGoogle(boolean google) {
        this.google = google;
    }
}
