/*
 * Sets up a RewardedAdController with the shared state registry, an expiration handler built with
 * 2 and a retry policy. Kind 1 picks the rewarded pool and provider; any other kind picks the
 * interstitial ones.
 */
package ads.pool

import app.state.StateHolderRegistry
import app.work.constraints.RewardedAdController
import expiration.AdExpirationHandler
import pools.AdMobInterstitialPool
import pools.RewardedAdPool
import providers.InterstitialAdProvider
import providers.RewardedAdProvider
import retry.AdRetryPolicy

class RewardedAdmobManager(kind: Int) :
RewardedAdController(
                StateHolderRegistry,
                if (kind == 1) RewardedAdPool else AdMobInterstitialPool,
                if (kind == 1) RewardedAdProvider() else InterstitialAdProvider(),
                AdExpirationHandler(2),
                AdRetryPolicy()
)
