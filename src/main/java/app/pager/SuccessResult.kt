/*
 * Success state holding an optional payload; equality and hash follow the payload, and a null
 * payload hashes to zero.
 */
package app.pager

import androidx.compose.runtime.mutableStateOf

class SuccessResult(
    val data: Any?,
) : BalanceState() {

    init {
        mutableStateOf(false)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is SuccessResult && data == other.data)
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Success(data=$data)"
    }
}
