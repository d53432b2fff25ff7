// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, served by no registry).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
