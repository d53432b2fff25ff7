/*
 * Resumes PurchaseViewModel2.handlePurchase after it suspends: invokeSuspend stores the delivered
 * result, marks label, and calls handlePurchase again with this object, which carries the saved
 * locals back in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import com.android.billingclient.api.Purchase
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * State kept across suspension of PurchaseViewModel2.handlePurchase; the fields hold locals that
 * must survive a resume.
 */
internal class PurchaseContinuation(
    val outer: PurchaseViewModel2,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var owner: PurchaseViewModel2? = null
    var purchase: Purchase? = null
    var productId: String? = null
    var data: Any? = null
    var callback: kotlin.jvm.internal.Ref.BooleanRef? = null
    var index: Int = 0
    var amount: Float = 0f
    var flag: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing Int.MIN_VALUE sets only the sign bit and keeps the low bits, so label 2 becomes
        // Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return outer.handlePurchase(null, this)
    }
}
