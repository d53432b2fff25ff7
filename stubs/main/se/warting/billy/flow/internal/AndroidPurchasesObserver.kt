// Stand-in for se.warting.billy.flow.internal.AndroidPurchasesObserver (Billy, served by no registry):
// the owned purchases per product type, as Play Billing's queryPurchasesAsync reports them once
// connected. Public here (internal in Billy) so the app's reflection and tests can reach it.
package se.warting.billy.flow.internal

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import se.warting.billy.flow.Product
import se.warting.billy.flow.ProductStatus
import se.warting.billy.flow.PurchaseObserver

class AndroidPurchasesObserver(private val billingClient: BillingClient) : PurchaseObserver {

    // The app reads these through their private getters by reflection.
    private val _subPurchasesStateFlow: MutableStateFlow<PurchasesResult?> by lazy { MutableStateFlow(null) }
    private val _itemPurchasesStateFlow: MutableStateFlow<PurchasesResult?> by lazy { MutableStateFlow(null) }

    private var isConnected = false

    // The products that Play's store lists, as a test gave them (no store answers under Robolectric).
    private val storeDetails = java.util.concurrent.CopyOnWriteArrayList<ProductDetails>()

    override fun connected(connected: Boolean) {
        isConnected = connected
    }

    override fun getStatusFlow(product: Product): Flow<ProductStatus> =
        combine(_subPurchasesStateFlow, _itemPurchasesStateFlow, product.detailsFlow) { subs, items, details ->
            skuStatusResolver(product, details, subs?.purchasesList.orEmpty() + items?.purchasesList.orEmpty())
        }

    private fun skuStatusResolver(product: Product, details: List<ProductDetails>, owned: List<Purchase>): ProductStatus {
        val ownedItems = owned.filter { it.products.contains(product.name) }
        if (ownedItems.isNotEmpty()) {
            return ProductStatus.Owned(product, ownedItems)
        }
        val productDetails = details.firstOrNull { it.productId == product.name }
        return if (productDetails != null) ProductStatus.Available(product, productDetails) else ProductStatus.Unavailable(product)
    }

    override fun refreshStatus() {
        if (!isConnected) {
            return
        }
        query(BillingClient.ProductType.SUBS, _subPurchasesStateFlow)
        query(BillingClient.ProductType.INAPP, _itemPurchasesStateFlow)
    }

    private fun query(productType: String, target: MutableStateFlow<PurchasesResult?>) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                target.value = PurchasesResult(billingResult, purchases)
            }
        }
    }

    /** The details of the product among those a test said Play's store lists. */
    fun storeDetailsOf(productId: String): List<ProductDetails> = storeDetails.filter { it.productId == productId }

    /**
     * Test hook: Play's store lists these products, each given as the product-details JSON that Play
     * sends, which is parsed as Play Billing parses it.
     */
    fun deliverProductDetailsForTest(json: List<String>) {
        val parse = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        storeDetails += json.map { parse.newInstance(it) }
    }

    /** Test hook: Play reports these completed purchases for the product type (SUBS or INAPP). */
    fun deliverPurchasesForTest(productType: String, purchases: List<Purchase>) {
        val result = PurchasesResult(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), purchases)
        if (productType == BillingClient.ProductType.SUBS) {
            _subPurchasesStateFlow.value = result
        } else {
            _itemPurchasesStateFlow.value = result
        }
    }
}
