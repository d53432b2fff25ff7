/*
 * Pairs a message with a payStatus code, whose known values are the SUCCESS, INSUFFICIENT_BALANCE
 * and ALREADY_BOUGHT constants.
 */
package com.example.ai.model.dto.images

data class UnlockImageRespModel(
    val payStatus: Int,
    val message: String,
) {
    companion object {
        const val SUCCESS = 1
        const val INSUFFICIENT_BALANCE = 2 // 余额不足
        const val ALREADY_BOUGHT = 3 // 该图片已经购买
    }
}
