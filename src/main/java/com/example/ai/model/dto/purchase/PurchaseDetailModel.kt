/*
 * Holds one purchase record: buyer, pay type, timestamp, package, price and coin counts.
 */
package com.example.ai.model.dto.purchase

data class PurchaseDetailModel(
    val uid: String = "",
    val payType: String = "",
    val timestamp: Long = 0L,
    val packageName: String = "",
    val crease: String = "", // 涨幅
    val price: Float = 0f,
    val coinsNum: Int = 0,
    val userNowCoins: Int = 0,
)
