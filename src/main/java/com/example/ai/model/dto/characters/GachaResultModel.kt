/*
 * Carries a gacha draw result: a numeric pay status plus the drawn cards, which are empty unless
 * given.
 */
package com.example.ai.model.dto.characters

data class GachaResultModel(
    val payStatus: Int,
    val cards: List<GachaCardModel> = emptyList()
) {

    /**
     * These are the codes for payStatus, though the class itself enforces none of them.
     */
    companion object {
        /**
         * 抽卡接口 - 支付成功
         */
        const val SUCCESS = 1

        /**
         * 抽卡接口 - 支付失败
         */
        const val FAILED = 2

        /**
         * 抽卡接口 - 余额不足
         */
        const val INSUFFICIENT_BALANCE = 3
    }
}
