/*
 * Holds composable entry points that callers invoke by hand with a composer.
 */
package router

import androidx.compose.runtime.Composer

/** Dialogs the router's pages show in place, called with an explicit composer. */
object Router {

    /**
     * The recharge dialog of a chat for [botId]; [vip] tells whether the user is VIP. The first
     * commit holds only its call, not its content or the condition that opens it, so it draws
     * nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun RechargeDialog(kind: Int, composer: Composer, modifier: Any?, botId: String, vip: Boolean) {
        // An empty replaceable group keeps the composer's group bookkeeping balanced at the call
        // site.
        composer.startReplaceGroup(-1856640335)
        composer.endReplaceGroup()
    }
}
