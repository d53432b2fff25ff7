/*
 * Response model with a single integer payStatus that has no default.
 */
package com.example.ai.model.dto

data class BuyRespModel(
    val payStatus: Int
)
