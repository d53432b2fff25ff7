/*
 * Subscription offer with id, price, gifts and month count; rebate defaults to 1.
 */
package com.example.ai.model.dto

data class Subscription(
    val productId: String = "",
    val price: Float = 0F,
    val rebate: Float = 1F,
    val gifts: Int = 0,
    val monthNum: Int = 0
)
