/*
 * Holds price and count integers; the default price is -1, while count defaults to 0.
 */
package com.example.ai.model.dto

data class PriceConfig(
    val price: Int = -1,
    val count : Int = 0
)
