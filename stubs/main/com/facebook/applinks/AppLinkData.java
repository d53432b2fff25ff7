// Stand-in for com.facebook.applinks.AppLinkData (facebook-applinks 16.3.0, served by no registry):
// the deferred app link fetch. No Facebook server is reachable here, so the fetch answers that
// there is no deferred app link.
package com.facebook.applinks;

import android.content.Context;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        if (context == null) {
            throw new NullPointerException("Argument 'context' cannot be null");
        }
        // Answers synchronously here; the Facebook SDK answers from a background thread.
        completionHandler.onDeferredAppLinkDataFetched(null);
    }
}
