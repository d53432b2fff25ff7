/*
 * Carries a user's profile, coin and draw counts, with defaults on every field so partial data
 * still constructs.
 */
package com.example.ai.model.dto

data class UserInfo(
    val uid: String = "",
    val userName: String = "Unknown",
    val userAvatar: String = "",
    val coins: Int = 0,
    val drawCount: Int = 0,
    val sex: Int? = null,
    val motto: String? = null,
    val birth: String? = null,
    val firstBuy: Boolean = false,
    val firstScore: Boolean = false
) {
    /**
     * Copied from userName at construction; as a body property it stays out of equals, hashCode
     * and toString.
     */
    val name: String = userName
}
