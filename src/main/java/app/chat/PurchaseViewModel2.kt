/*
 * Turns store purchases into grants that the server has confirmed. It loads the product,
 * subscription and extra-subscription catalogs from the repository and watches the billing
 * library's subscription and one-time item purchase streams. Every purchase from either stream
 * goes through handlePurchase under one mutex. That method skips acknowledged, pending or unknown
 * purchases and asks the server to consume the rest. It then acknowledges and consumes the
 * purchase with the billing client and shows a result sheet. The id lists filled by the catalog
 * loaders decide whether a purchase counts as a subscription or an item, so a purchase seen before
 * its catalog has loaded is dropped.
 */
package app.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import se.warting.billy.flow.BillingProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.example.ai.model.dto.purchase.PurchaseResp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.analytics.ChannelRegistry
import app.flow.onDispatcher
import app.flow.retryWithDelay
import app.lifecycle.AdSessionEvent
import app.lifecycle.AdSessionFactory
import app.lifecycle.currentDialogStack
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import repository.PurchaseRepo
import se.warting.billy.flow.internal.AndroidPurchasesObserver
import com.blankj.utilcode.util.LogUtils

/**
 * The opt-in covers the mapLatest calls on the purchase streams in init.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PurchaseViewModel2(purchaseRepo: PurchaseRepo) : ViewModel() {

    internal val repo: PurchaseRepo = purchaseRepo

    /**
     * Empty until getProducts emits. handlePurchase reads item prices and coin counts from the
     * Success list, so a missing entry gives price 0F and no coin sheet.
     */
    var productsState: PurchaseProductsState
            by mutableStateOf<PurchaseProductsState>(PurchaseProductsState.Empty)
    /**
     * Source of subscription prices for the amounts emitted after a purchase. The loader sets it
     * to Empty on start and again on failure.
     */
    var subscriptionsState: PurchaseSubscriptionsState
            by mutableStateOf<PurchaseSubscriptionsState>(PurchaseSubscriptionsState.Empty)
    /**
     * In the shown code, only the extra-subscription loader writes this, and it only ever sets
     * IDLE.
     */
    var uiState: PurchaseUiState by mutableStateOf<PurchaseUiState>(PurchaseUiState.IDLE)

    /**
     * Product ids from getSubscriptions. A purchase whose id is here or in extraSubscriptionIds is
     * treated as a subscription.
     */
    private var subscriptionIds: List<String> = emptyList()
    private var extraSubscriptionIds: List<String> = emptyList()

    /**
     * Ids from getProducts, replaced with each new product list.
     */
    private var itemIds: List<String> = emptyList()

    // Serializes the handling of purchases coming from both purchase streams
    private val mutex = Mutex()

    /**
     * Called only under the mutex, so purchases from the two streams are handled one at a time.
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            com.blankj.utilcode.util.LogUtils.e("[handle Purchase]: " +
                        "${purchase.orderId} " +
                        "${purchase.purchaseState} " +
                        "${purchase.products.firstOrNull()} " +
                        "${purchase.isAcknowledged} " +
                        "${purchase.isAutoRenewing}")
        }

        // A purchase acknowledged earlier stops here, so a repeated emission of the same list does
        // not reach the server again.
        if (purchase.isAcknowledged) {
            com.blankj.utilcode.util.LogUtils.e("[Skip Purchase]: " +
                        "${purchase.orderId} " +
                        "${purchase.purchaseState} " +
                        "${purchase.products.firstOrNull()}")
            return
        }

        // Only PURCHASED goes on. PENDING waits for a later emission, and any other state is
        // dropped.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> Unit

            Purchase.PurchaseState.PENDING -> {
                com.blankj.utilcode.util.LogUtils.i("${purchase.purchaseState} is pending, check later")
                return
            }

            else -> {
                com.blankj.utilcode.util.LogUtils.i("${purchase.purchaseState} is not a valid purchase state")
                return
            }
        }

        // Only the first product id is used; a purchase with no products is ignored.
        val purchaseProductId = purchase.products.firstOrNull()
        purchaseProductId ?: return

        // An id present in both a subscription list and itemIds counts as a subscription, because
        // this flag is tested first in every branch below.
        val isPurchaseSubscription =
            subscriptionIds.isNotEmpty() && subscriptionIds.contains(purchaseProductId)
                    || extraSubscriptionIds.isNotEmpty() && extraSubscriptionIds.contains(
                purchaseProductId
            )

        val isPurchaseProduct = itemIds.isNotEmpty() && itemIds.contains(purchaseProductId)
        // Ids found in no loaded catalog return here, which leaves the purchase unacknowledged.
        if (!isPurchaseSubscription && !isPurchaseProduct) {
            return
        }

        val purchaseToken = purchase.purchaseToken
        // Loading is hidden again either after a failed server step or at the end of the method.
        AdSessionFactory.current()?.let { stack ->
            stack.setState(AdSessionEvent)
            stack.showLoading()
        }

        // Any failure of the server call, including a missing body, becomes null and is then
        // treated like an unsuccessful result.
        val consumeResult = try {
            val consumeResponse =
                repo.consumePurchase(isPurchaseSubscription, purchaseToken, purchaseProductId)
            consumeResponse.body()
                ?: throw Exception("consumePurchase failed productId:[$purchaseProductId] isSubscription:[$isPurchaseSubscription]")
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }

        if (consumeResult != null && com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            com.blankj.utilcode.util.LogUtils.e("[$purchaseProductId][ServerResult]:", "success: ${consumeResult.success}", "message: ${consumeResult.message}", "firstBuy: ${(consumeResult.data as PurchaseResp?)?.firstBuy}", )
        }

        // Only success == true counts. A false or absent result stops processing before the store
        // is told about the purchase.
        val validConsumeResult = if (consumeResult?.success == true) consumeResult else null
        // The price comes from the catalog matching the purchase type, and a missing state or
        // product gives 0F. For example, a subscription id absent from subscriptionsState yields
        // an amount of 0F.
        val amount = if (isPurchaseSubscription) {
            val subscriptionsProductState =
                subscriptionsState as? PurchaseSubscriptionsState.Success

            val product =
                subscriptionsProductState?.productList?.find { it.productId == purchaseProductId }

            val amount = product?.price
            amount
        } else {
            val itemsProductState = productsState as? PurchaseProductsState.Success

            val product =
                itemsProductState?.productList?.find { it.productId == purchaseProductId }

            product?.price
        } ?: 0F

        // firstBuy is compared as text, so a Boolean true and the string "true" both pass. Null
        // data gives "null", so nothing is emitted.
        if (validConsumeResult?.data?.firstBuy.toString() == "true") {
            ChannelRegistry.withChannel("DEFAULT_CHANNEL") {
                @Suppress("UNCHECKED_CAST")
                EmitAmountCoroutine(amount).invoke(it as kotlinx.coroutines.flow.FlowCollector<Any?>)
            }
        }

        // A failed server step hides loading and returns without acknowledging or consuming the
        // purchase.
        if (validConsumeResult == null) {
            AdSessionFactory.current()?.hideLoading()
            return
        }

        // Acknowledged purchases already returned above, so this is false here and
        // acknowledgePurchase is called.
        val originAcknowledgement = purchase.isAcknowledged
        val acknowledgement = if (originAcknowledgement) true else acknowledgePurchase(purchase)

        // Consumption also runs for subscriptions. Its Boolean decides whether an item's coin
        // sheet appears.
        val consumeResult2 = consumePurchase(purchase)

        if (com.blankj.utilcode.util.AppUtils.isAppDebug())
            com.blankj.utilcode.util.LogUtils.e("[$purchaseProductId][FinalResult]:", "isSubscription: [$isPurchaseSubscription]", "consumeResult: [$consumeResult2]", "originAcknowledgedResult: [$originAcknowledgement]", "acknowledgedResult: [$acknowledgement]", )

        // Emitted with the same amount whatever the acknowledge and consume results were.
        ChannelRegistry.withChannel("DEFAULT_CHANNEL") {
            @Suppress("UNCHECKED_CAST")
            EmitCurrencyCoroutine(isPurchaseSubscription, amount).invoke(it as kotlinx.coroutines.flow.FlowCollector<Any?>)
        }

        AdSessionFactory.current()?.hideLoading()
        // A subscription acknowledged just now shows the subscribed sheet. The coins_permanent
        // item shows its sheet only when it was consumed. Any other consumed item shows coinsNum +
        // gifts; for example, 100 coins plus 20 gifts shows 120. If no dialog host is current,
        // nothing is shown.
        currentDialogStack()?.let { host ->
            if (isPurchaseSubscription && !originAcknowledgement && acknowledgement) {
                host.addContent(composableLambdaInstance(-1_086_317_211, true, PurchaseSheets.subscribed))
            } else {
                when {
                    purchaseProductId == "coins_permanent" && consumeResult2 -> {
                        host.addContent(composableLambdaInstance(-1_086_317_212, true, PurchaseSheets.coinsPermanent))
                    }

                    else -> {
                        // This looks up productsState even for a subscription whose
                        // acknowledgement failed, so a subscription id not in this list shows
                        // nothing.
                        val currentProductState = productsState as? PurchaseProductsState.Success
                        val product =
                            currentProductState?.productList?.find { it.productId == purchaseProductId }
                        product?.let {
                            val result = it.coinsNum + it.gifts
                            val totalCoins = if (consumeResult2) result else null
                            totalCoins?.let {
                                val toast: @Composable () -> Unit = { ShopNotification(coins = totalCoins) }
                                host.addContent(composableLambdaInstance(-1_086_317_213, true, toast))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the product loader, both subscription loaders and the purchase collectors, all in
     * viewModelScope, so they end when the view model is cleared.
     */
    init {
        observeStates()

        // Loaded on the IO dispatcher and retried through retryWithDelay, whose predicate returns
        // true.
        onDispatcher(Dispatchers.IO) { repo.getSubscriptions() }
            .retryWithDelay(5, 5000L) { true }
            .onEach { subscriptions ->
                subscriptionIds = subscriptions.map { it.productId }
                // Both the ids and the state are written in the same onEach, so purchase typing
                // and prices come from one list.
                subscriptionsState = PurchaseSubscriptionsState.Success(subscriptions)
            }
            .onStart { subscriptionsState = PurchaseSubscriptionsState.Empty }
            .onCompletion { cause ->
                if (cause != null) subscriptionsState = PurchaseSubscriptionsState.Empty
            }
            .launchIn(viewModelScope)

        // Extra subscriptions only fill extraSubscriptionIds and have no state of their own; their
        // prices are not in subscriptionsState.
        onDispatcher(Dispatchers.IO) { repo.getExtraSubscriptions() }
            .retryWithDelay(5, 5000L) { true }
            .onEach { subscriptions ->
                extraSubscriptionIds = subscriptions.map { it.productId }
            }
            .onStart { uiState = PurchaseUiState.IDLE }
            .onCompletion { cause ->
                if (cause != null) uiState = PurchaseUiState.IDLE
            }
            .launchIn(viewModelScope)

        (runCatching {
            // The purchase state flows are internal to the billing observer, so they are read via reflection
            val subPurchasesMethod = AndroidPurchasesObserver::class.java.getDeclaredMethod(
                "get_subPurchasesStateFlow"
            )
            // Both getters are looked up before either is used. If either one is missing, the
            // whole block fails and neither stream is collected.
            val itemPurchasesMethod = AndroidPurchasesObserver::class.java.getDeclaredMethod(
                "get_itemPurchasesStateFlow"
            )
            // The getters are not public, so access checks are turned off before invoke.
            subPurchasesMethod.isAccessible = true
            itemPurchasesMethod.isAccessible = true

            // Each emission is cast to PurchasesResult. Anything else, or a null list, becomes an
            // empty list.
            val subPurchases =
                subPurchasesMethod.invoke(BillingProvider.instance.purchasesObserver) as? Flow<*>
            if (subPurchases != null) {
                val subscriptionPurchases = subPurchases
                    .mapLatest { it as? PurchasesResult }
                    .mapLatest { it?.purchasesList.orEmpty() }

                val itemPurchases =
                    itemPurchasesMethod.invoke(BillingProvider.instance.purchasesObserver) as? Flow<*>
                if (itemPurchases != null) {
                    val productPurchases = itemPurchases
                        .mapLatest { it as? PurchasesResult }
                        .mapLatest { it?.purchasesList.orEmpty() }

                    // Each emitted list is handled in full under the mutex, so a list from the
                    // other stream waits until this one is done.
                    subscriptionPurchases.onEach { purchases ->
                        mutex.withLock {
                            purchases.forEach { purchase -> handlePurchase(purchase) }
                        }
                    }.launchIn(viewModelScope)
                    productPurchases.onEach { purchases ->
                        mutex.withLock {
                            purchases.forEach { purchase -> handlePurchase(purchase) }
                        }
                    }.launchIn(viewModelScope)
                }
            }
        }).onFailure {
            // A reflection failure is only printed; the catalogs still load, but no purchase is
            // handled.
            it.printStackTrace()
        }
    }

    /** Loads the products again (the retry of the coin packs). */
    fun refresh() = observeStates()

    /**
     * Each call launches a new loader in viewModelScope. onStart sets productsState to Empty until
     * products arrive, and itemIds follow each new list.
     */
    fun observeStates() {
        onDispatcher(Dispatchers.IO) { repo.getProducts() }
            .retryWithDelay(5, 5000L) { true }
            .onEach { products ->
                itemIds = products.map { it.productId }
                productsState = PurchaseProductsState.Success(products)
            }
            .onStart { productsState = PurchaseProductsState.Empty }
            .onCompletion { cause ->
                if (cause != null) productsState = PurchaseProductsState.Empty
            }
            .launchIn(viewModelScope)
    }

    /**
     * Wraps the callback as a suspend call that returns true only for response code OK. If no
     * callback arrives within 10000 ms, withTimeout throws TimeoutCancellationException out of
     * this call.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        return withTimeout(10000) {
            suspendCancellableCoroutine { continuation ->
                BillingProvider.instance.billingClient.acknowledgePurchase(params) { billingResult ->
                    continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }
            }
        }
    }

    /**
     * Same pattern as acknowledgePurchase, with the same 10000 ms timeout. The token passed back
     * to the consumeAsync callback is ignored, and the result is true only for OK.
     */
    private suspend fun consumePurchase(purchase: Purchase): Boolean {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        return withTimeout(10000) {
            suspendCancellableCoroutine { continuation ->
                BillingProvider.instance.billingClient.consumeAsync(params) { billingResult, _ ->
                    continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }
            }
        }
    }
}
