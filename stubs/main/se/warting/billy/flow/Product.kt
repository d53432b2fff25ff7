// Stand-in for se.warting.billy.flow.Product and ProductStatus (Billy, served by no registry): a Play
// product, its details as Play Billing returns them, and its purchase status.
package se.warting.billy.flow

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

sealed class Product {
    abstract val name: String
    abstract val productType: String

    class Subscription(override val name: String) : Product() {
        override val productType: String
            get() = BillingClient.ProductType.SUBS
    }

    class InAppProduct(override val name: String) : Product() {
        override val productType: String
            get() = BillingClient.ProductType.INAPP
    }

    val detailsFlow: Flow<List<ProductDetails>>
        get() = flow {
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(name)
                            .setProductType(productType)
                            .build()
                    )
                )
                .build()
            // Without a store (Robolectric), the products that a test said Play lists.
            emit((BillingProvider.instance.billingClient.queryProductDetails(params).productDetailsList ?: listOf())
                .ifEmpty { BillingProvider.instance.purchasesObserver.storeDetailsOf(name) })
        }
}

sealed class ProductStatus {
    abstract val type: Product

    data class Owned(override val type: Product, val purchase: List<Purchase>) : ProductStatus()

    data class Loading(override val type: Product) : ProductStatus()

    data class Available(override val type: Product, val productDetails: ProductDetails) : ProductStatus()

    data class Unavailable(override val type: Product) : ProductStatus()
}
