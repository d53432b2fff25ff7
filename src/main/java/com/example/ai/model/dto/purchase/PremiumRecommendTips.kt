/*
 * Holds an icon, a numeric style and content text, all defaulted.
 */
package com.example.ai.model.dto.purchase

data class PremiumRecommendTips(
    val icon: String = "",
    val style: Int = 1,
    val content: String = ""
)
