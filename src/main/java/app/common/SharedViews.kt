/*
 * Hosts composables that plain callers run by passing a composer in. Each one wraps its body in a
 * composable lambda and invokes it on that composer with changed 1, ignoring the caller's changed
 * int.
 */
package app.common

import ads.pool.RewardedAdmobManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** Composables shared by several screens, called with an explicit composer. */
object SharedViews {
    /** Loads the rewarded ad of [adUnitId] into the rewarded pool once per unit id while shown. */
    @JvmStatic
    fun rewardAdLoader(adUnitId: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val context = LocalContext.current.applicationContext
            LaunchedEffect(adUnitId) {
                RewardedAdmobManager(1).loadAd(adUnitId, context)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The body of a modal sheet (EmptyStateLambda.MODAL_SHEET): [content] inside [modifier], empty when null. */
    @JvmStatic
    fun sheetContent(modifier: Modifier, content: (@Composable () -> Unit)?, composer: Composer, changed: Int) {
        // A null content leaves the Box empty, but the Box is still laid out with the modifier.
        val body: @Composable () -> Unit = {
            Box(modifier) { content?.invoke() }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
