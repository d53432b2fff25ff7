/*
 * Holds one product's id, coin count, gifts, price and card value, all defaulted.
 */
package com.example.ai.model.dto

data class Product(
    val productId: String = "",
    val coinsNum: Int = 0,
    val gifts: Int = 0,
    val price: Float = 0F,
    val card: Int = 0
)
