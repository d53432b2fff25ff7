// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, served by no registry).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
