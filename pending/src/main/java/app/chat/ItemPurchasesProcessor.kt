/*
 * Feeds each purchase of a non-null list, in order, to the repository's handlePurchase, after
 * logging one line per purchase in debug builds.
 */
package app.chat

import com.android.billingclient.api.Purchase
import app.dispatch3.AppContext
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.sync.withLock

class ItemPurchasesProcessor(
    private val repository: PurchaseViewModel2
) : suspend (List<Purchase>?) -> Unit {

    override suspend operator fun invoke(items: List<Purchase>?) {
        items ?: return Unit

        if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            com.blankj.utilcode.util.LogUtils.e("[handle Items List]:", *items.map { it ->
                "${it.b()} ${it.a()}  ${it.products.firstOrNull()}"
            }.toTypedArray())
        }

        for (purchase in items) {
            // The mutex is taken anew for each purchase, and runCatching drops any failure so the
            // remaining purchases still run.
            repository.coroutineScope.withLock {
                runCatching { repository.handlePurchase(purchase) }
            }
        }

        return Unit
    }
}
