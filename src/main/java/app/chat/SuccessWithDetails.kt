/*
 * A Tagged result holding a list of purchase details that may contain nulls; equality and hashCode
 * delegate to the list, so both element order and content matter.
 */
package app.chat

import com.example.ai.model.dto.purchase.PurchaseDetailModel

class SuccessWithDetails(val details: List<PurchaseDetailModel?>) : Tagged {
    override fun toString() = "Success(details=$details)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SuccessWithDetails
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        return details.hashCode()
    }
}
