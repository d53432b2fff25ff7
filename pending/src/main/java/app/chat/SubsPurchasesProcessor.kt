/*
 * Feeds each purchase of a non-null list, in order, to the repository's handlePurchase, first
 * logging one line per purchase under its own tag in debug builds.
 */
package app.chat

import com.android.billingclient.api.Purchase
import app.dispatch3.AppContext
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.sync.withLock

class SubsPurchasesProcessor(
    private val repository: PurchaseViewModel2
) : suspend (List<Purchase>?) -> Unit {

    override suspend operator fun invoke(items: List<Purchase>?) {
        items ?: return Unit

        if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            com.blankj.utilcode.util.LogUtils.e("[handle Subs List]:", *items.map { it ->
                "${it.b()} ${it.a()}  ${it.products.firstOrNull()}"
            }.toTypedArray())
        }

        for (purchase in items) {
            // The mutex is held per purchase, and runCatching swallows a failure so the loop goes
            // on.
            repository.coroutineScope.withLock {
                runCatching { repository.handlePurchase(purchase) }
            }
        }

        return Unit
    }
}
