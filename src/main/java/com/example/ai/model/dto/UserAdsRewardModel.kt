/*
 * Holds the coins an ad reward added and the resulting coin total, both defaulting to zero.
 */
package com.example.ai.model.dto

data class UserAdsRewardModel(
    val addCoins: Int = 0,
    val userNowCoins: Int = 0
)
