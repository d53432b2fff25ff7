/*
 * Carries one integer payment status, which defaults to 0 when absent.
 */
package com.example.ai.model.dto.characters

data class BuyMoreMatchCountModel(
    val payStatus: Int = 0 //0 未支付
)
