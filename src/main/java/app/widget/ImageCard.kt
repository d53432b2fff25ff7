/*
 * Preloads a rewarded ad for a unit id while this composable is in the composition, through a
 * holder remembered for that composition.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ads2.RewardedAdHolder

/**
 * The rewarded-ad slot of a screen whose ads config is of type "reward".
 */
object ImageCard {
    /**
     * Loads a rewarded ad of the unit into the shared pool while the screen shows, so that a later
     * rewarded show of the same unit starts at once. A blank unit loads nothing.
     */
    @Composable
    fun RewardAd(unitId: String) {
        val context = LocalContext.current
        val holder = remember { RewardedAdHolder() }
        // Keyed on unitId, so the load runs once per id and again when the id changes, not on
        // every recomposition.
        LaunchedEffect(unitId) {
            if (unitId.isNotBlank()) holder.rewardedAdmobManager.loadAd(unitId, context)
        }
    }
}
