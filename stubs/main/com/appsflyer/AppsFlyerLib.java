// Stand-in for com.appsflyer.AppsFlyerLib (AppsFlyer SDK, served by no registry): in-app events are
// logged to logcat under "AppsFlyer"; nothing is sent.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public abstract class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib() {
    };

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyer", "logEvent: " + eventName + " " + eventValues);
    }
}
