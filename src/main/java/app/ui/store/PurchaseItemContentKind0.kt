/*
 * Draws one coin pack of the recharge grid. It turns the Product at the index into a remembered
 * in-app product key, collects that key's purchase status and store details as state, and derives
 * the price, coin tag, gift label, pending flag and selection, which it passes to
 * KoinBindIconShim.k. The selected pack's details live in the shared state. The first row fills
 * that state with a default through a keyed effect, and the remembered click handler also receives
 * it. Any kind other than 0 throws.
 */
package app.ui.store

import com.android.billingclient.api.ProductDetails
import com.example.ai.model.dto.Product
import se.warting.billy.flow.BillingProvider
import se.warting.billy.flow.Product.InAppProduct
import se.warting.billy.flow.ProductStatus.Loading
import selection.StateAction

/**
 * Kind 0 of PurchaseItemContent (the top-up row: one coin pack of the recharge grid), cut out of
 * it. Each item at index must be a Product.
 */
internal class PurchaseItemContentKind0(
    private val items: List<*>,
    private val state: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(
        receiver: Any?,
        itemIndex: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val scope = receiver as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        // The index arrives boxed; any Number is accepted and converted with toInt.
        val index = (itemIndex as Number).toInt()
        val composerValue = composer as androidx.compose.runtime.Composer
        val innerChanged = (changed as Number).toInt()

        var dirty = innerChanged
        // When the caller left the receiver bits unset, derive them from whether scope changed: 4
        // means changed, 2 means unchanged.
        if ((innerChanged and 6) == 0) {
            dirty = (if ((composerValue as androidx.compose.runtime.Composer).changed(scope)) 4 else 2) or innerChanged
        }
        // The same for the index bits: 32 means the index changed, 16 means it is unchanged.
        if ((innerChanged and 0x30) == 0) {
            // With changed 0 and both the scope and the index unchanged, dirty ends as 2 or 16 =
            // 18. Since 18 and 0x93 is 18, not 146, the row is not skipped; only a caller that
            // sets the bit with value 128 can make it skip.
            dirty = dirty or (if ((composerValue as androidx.compose.runtime.Composer).changed(index)) 32 else 16)
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty and 0x93) == 146 && (composerValue as androidx.compose.runtime.Composer).skipping) {
            (composerValue as androidx.compose.runtime.Composer).skipToGroupEnd()
            // The skip returns before any group is started, so the replace groups below stay
            // balanced.
            return
        }
        val activity = composerValue as androidx.compose.runtime.Composer

        when (kind) {
            // Top-up product item
            0 -> {
                // A non-Product at this index throws ClassCastException, and so does an index
                // outside items.
                val product = items[index] as Product
                // Every startReplaceGroup below is matched by an endReplaceGroup on each path; a
                // return placed between a pair would leave the composer's groups unbalanced.
                activity.startReplaceGroup(-1934700659)

                activity.startReplaceGroup(768873024)
                // Keyed on the Product object, so a new Product with the same productId still
                // builds a fresh key.
                val keyRef = activity.changed(product)
                var key = activity.rememberedValue()
                val empty: kotlin.Any = androidx.compose.runtime.Composer.Companion.Empty
                // Rebuild the key only when product changed or nothing is remembered yet, so the
                // status and detail flows keep a stable key across recompositions.
                if (keyRef || key === empty) {
                    key = InAppProduct(product.productId)
                    activity.updateRememberedValue(key)
                }
                val purchaseKey = key as InAppProduct
                activity.endReplaceGroup()

                // Fails fast here because the status flow below has no fallback when billing was
                // never initialized.
                val provider = BillingProvider.instance
                    ?: throw IllegalStateException(
                        "BillingProvider was not initialized. If you have disabled auto-init ensure you are calling init(context) before using it.",
                    )
                // Until the flow emits, the row is treated as pending, since the initial value is
                // a Loading for this key.
                val pendingPurchaseState =
                    app.compat.RuntimeShim.collectAsState(
                        provider.getStatusFlow(purchaseKey),
                        Loading(purchaseKey),
                        null,
                        activity,
                        0,
                        2,
                    )

                // Details start as an empty list, so until the flow emits, the price shows unknown
                // and the first-row effect finds no entry.
                val productDetailState =
                    app.compat.RuntimeShim.collectAsState(
                        purchaseKey.detailsFlow,
                        emptyList<Any?>(),
                        null,
                        activity,
                        48,
                        2,
                    )

                // The conditional effect sits inside its own replace group, so rows with and
                // without it keep separate group structures.
                activity.startReplaceGroup(768883701)
                // Only the first row launches the details effect, so the shared selection state is
                // fed once rather than once per product.
                if (index == 0) {
                    // The list is read during composition, so this row recomposes whenever the
                    // detail list changes.
                    val detailList = productDetailState.value
                    activity.startReplaceGroup(768885880)
                    val launchedState = activity.changed(productDetailState)
                    var coroutineBlock = activity.rememberedValue()
                    // The effect block is remembered per detail state; the effect itself is keyed
                    // on the detail list and restarts when that list changes.
                    if (launchedState || coroutineBlock === empty) {
                        // The continuation slot is passed as null; the effect keeps only the
                        // details state and the shared selection.
                        coroutineBlock = ProductDetailsEffect(productDetailState, state, null)
                        activity.updateRememberedValue(coroutineBlock)
                    }
                    activity.endReplaceGroup()
                    app.compat.RuntimeShim.launchedEffect(activity, detailList, coroutineBlock as Function2<*, *, *>)
                }
                activity.endReplaceGroup()

                // Selection is shared through state, so at most one product row, the one whose
                // productId matches, shows as selected.
                val productDetail = state.value as ProductDetails?
                val isSelected = purchaseKey.name == productDetail?.productId

                // Falls back to "unknown" while details are empty or have no offer price.
                val price =
                    ((productDetailState.value as List<*>).firstOrNull() as ProductDetails?)
                        ?.oneTimePurchaseOfferDetails
                        ?.formattedPrice ?: "unknown"

                // Format "x175" style tag.
                val coins = "x" + product.coinsNum

                // Keyed on the product, so the gift label is recomputed only when the Product
                // object changes: gifts 12 gives "+12", while -1 gives "".
                activity.startReplaceGroup(768905186)
                val giftLabelChanged = activity.changed(product)
                var giftLabelValue = activity.rememberedValue()
                // A label like "+5" appears only when gifts is positive; zero or negative gives an
                // empty label.
                if (giftLabelChanged || giftLabelValue === empty) {
                    giftLabelValue = product.gifts.takeIf { it > 0 }?.let { "+$it" } ?: ""
                    activity.updateRememberedValue(giftLabelValue)
                }
                val gift = giftLabelValue as String
                activity.endReplaceGroup()

                // Only the value's type is checked, so any Loading emitted by the
                // provider counts as pending.
                val isPending = pendingPurchaseState.value is Loading

                // The click handler is keyed on the details state object, not on the product, so
                // it is rebuilt only when collectAsState hands back a different state.
                activity.startReplaceGroup(768912991)
                val clickChanged = activity.changed(productDetailState)
                var clickHandler = activity.rememberedValue()
                if (clickChanged || clickHandler === empty) {
                    clickHandler = StateAction(2, productDetailState, state)
                    activity.updateRememberedValue(clickHandler)
                }
                activity.endReplaceGroup()

                // For a product with coinsNum 175, gifts 5 and no details yet, this passes
                // "unknown", "x175", "+5" and pending true, which holds until the status flow
                // emits something other than Loading.
                app.compat.KoinBindIconShim.k(
                    null,
                    isSelected,
                    price,
                    coins,
                    gift,
                    isPending,
                    clickHandler as Function0<*>,
                    activity,
                    0,
                )

                activity.endReplaceGroup()
            }

            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
