// Stand-in for se.warting.billy.flow.BillingProvider (Billy, served by no registry): holds the real
// Play Billing client and the purchases observer. Under Robolectric Play Billing never connects, so
// every product stays unpaid unless a test hands a completed purchase to the observer.
package se.warting.billy.flow

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.flow.Flow
import se.warting.billy.flow.internal.AndroidPurchasesObserver

class BillingProvider(
    val billingClient: BillingClient,
    val purchasesObserver: AndroidPurchasesObserver,
) : PurchaseObserver by purchasesObserver {

    /** Opens Play's purchase screen over the top activity; null when there is no activity. */
    fun buy(billingFlowParams: BillingFlowParams): BillingResult? =
        ActivityUtils.getTopActivity()?.let { billingClient.launchBillingFlow(it, billingFlowParams) }?.also { flowResults += it }

    /** Play's answer to each purchase screen opened, oldest first (tests read them). */
    val flowResults: MutableList<BillingResult> = java.util.concurrent.CopyOnWriteArrayList()

    companion object {
        private var _instance: BillingProvider? = null

        @JvmStatic
        val instance: BillingProvider
            get() = checkNotNull(_instance) {
                "BillingProvider was not initialized. If you have disabled auto-init ensure you are calling init(context) before using it."
            }

        fun isInitialized(): Boolean = _instance != null

        fun init(context: Context): BillingProvider {
            lateinit var observer: AndroidPurchasesObserver
            val billingClient = BillingClient.newBuilder(context)
                .setListener { _, _ -> observer.refreshStatus() }
                .enablePendingPurchases()
                .build()
            observer = AndroidPurchasesObserver(billingClient)
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        observer.connected(true)
                        observer.refreshStatus()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    observer.connected(false)
                }
            })
            return BillingProvider(billingClient, observer).also { _instance = it }
        }
    }
}

interface PurchaseObserver {
    fun connected(connected: Boolean)
    fun getStatusFlow(product: Product): Flow<ProductStatus>
    fun refreshStatus()
}
