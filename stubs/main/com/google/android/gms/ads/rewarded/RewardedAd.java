// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads SDK, served by no
// registry). An ad loads for any unit id and, when shown, opens and closes; the user earns a reward
// only when a test has said, through userWatchesNextAdToEnd, that the next ad is watched to the end.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static RewardItem nextReward;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Test hook: the next rewarded ad shown is watched to the end and earns this reward. */
    public static synchronized void userWatchesNextAdToEnd(int amount, String type) {
        nextReward = new RewardItem() {
            @Override
            public int getAmount() {
                return amount;
            }

            @Override
            public String getType() {
                return type;
            }

            @Override
            public String toString() {
                return "RewardItem{amount=" + amount + ", type=" + type + "}";
            }
        };
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // Always loads, whatever the unit id; the SDK can report a failure through
        // onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** An ad shows once; it closes right away, after the reward when the user watched it. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        RewardItem reward;
        synchronized (RewardedAd.class) {
            reward = nextReward;
            nextReward = null;
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        // No reward unless userWatchesNextAdToEnd ran first; nextReward is cleared on every first
        // show, so one hook call covers one ad.
        if (reward != null && listener != null) {
            listener.onUserEarnedReward(reward);
        }
        if (callback != null) {
            // Dismissed at once, inside show(); the SDK dismisses only when the user closes the
            // ad.
            callback.onAdDismissedFullScreenContent();
        }
    }
}
