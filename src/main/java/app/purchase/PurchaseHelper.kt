/*
 * Builds BillingFlowParams for one product and hands them to the billing provider's singleton,
 * which opens Play's purchase sheet.
 */
package app.purchase

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import se.warting.billy.flow.BillingProvider

/**
 * Starts the Play purchase of a product. Nothing is granted here: the purchase that Play reports
 * back goes to the server, and only its success acknowledges it (PurchaseViewModel2).
 */
object PurchaseHelper {
    @JvmStatic
    fun launchPurchase(details: ProductDetails) {
        // setOfferToken is added only when subscription offers exist; for a one-time product that
        // list is null, so no token is set.
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription is bought through one of its offers; the first offer is taken.
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        BillingProvider.instance.buy(
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
    }
}
