/*
 * Passes the GiftPanel object to the stored callback on every invoke, whatever kind holds.
 */
package app.chat.bot

import app.chat.panel.GiftPanel

/** Kind 4: the action row's Gifts item, which asks [onPanelSelect] for the gift panel. */
class GiftPanelClick(val kind: Int, val onPanelSelect: Function1<*, *>) : () -> Unit {
    /**
     * A star-projected function cannot be called directly, so it is cast to accept any argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onPanelSelect as (Any?) -> Any?).invoke(GiftPanel)
    }
}
