/*
 * Holds a recommendation page's title, background images, tips, subscriptions and footer texts;
 * every field has a default.
 */
package com.example.ai.model.dto.purchase

import com.example.ai.model.dto.Subscription

data class PremiumRecommendModel(
    val pgTitle: String = "",
    val bgImgs: List<String> = emptyList(),
    val strList: List<PremiumRecommendTips>? = null,
    val goodsList: List<Subscription>? = null,
    val swipeTime: Int = -1,
    val switchText: String = "",
    val underTips: String = "",
    val urlItems: List<ClickableUrlItem> = emptyList()
)
