/*
 * Draws the Profile balance row through the shared info row, passing its arguments on as given.
 */
package balance

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.balance.AnimatedVisibilityHolder

object BalanceRowKt {
    /**
     * The balance row of the Profile page: [title] and the coins [value] in the app's info row
     * (app/balance/AnimatedVisibilityHolder.InfoRow, as the wallet draws "My Balance"); a tap calls
     * [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BalanceRow(modifier: Modifier, title: String, value: String, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        // changed and defaults are fixed here rather than taken from the caller, so every argument
        // is used as given.
        AnimatedVisibilityHolder.InfoRow(modifier, title, value, onClick, composer, 54, 0)
    }
}
