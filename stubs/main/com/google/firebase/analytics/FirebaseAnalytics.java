// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, served by no
// registry): logs each event to logcat under "FA", as the SDK's debug logging does; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Only logs; the SDK also queues and uploads the event.
        Log.v("FA", "Logging event: name=" + name + ", params=" + params);
    }
}
