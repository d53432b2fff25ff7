package app.chat3

import app.api.PurchaseApi

/**
 * Holds the purchase API so callers can share one instance.
 */
class PurchaseHolder(val purchaseApi: PurchaseApi)
