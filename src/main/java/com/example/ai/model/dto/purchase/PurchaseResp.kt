/*
 * Wraps a single purchase result flag, firstBuy, defaulting to false.
 */
package com.example.ai.model.dto.purchase

data class PurchaseResp(
    val firstBuy: Boolean = false,
)
