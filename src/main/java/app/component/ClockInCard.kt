/*
 * Keeps one ad manager for as long as the slot stays in the composition and asks it to load the
 * current unit; nothing is drawn.
 */
package app.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ads.pool.RewardedAdmobManager

/**
 * The interstitial slot of a screen whose ads config is of type "interstitial".
 */
object ClockInCard {
    /**
     * Loads an interstitial of the unit into the interstitial pool while the screen shows; showing
     * it is left to the screens that decide when (and how often) an interstitial appears. A blank
     * unit loads nothing.
     */
    @Composable
    fun Interstitial(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, unitId: String) {
        val context = LocalContext.current
        // remember keeps the same manager across recompositions. A new one is made only when the
        // slot leaves and re-enters the composition.
        val manager = remember { RewardedAdmobManager(0) }
        // Keyed on unitId: a changed id cancels the running load coroutine and starts one for the
        // new id, while an unchanged id loads nothing again.
        LaunchedEffect(unitId) {
            if (unitId.isNotBlank()) manager.loadAd(unitId, context)
        }
    }
}
