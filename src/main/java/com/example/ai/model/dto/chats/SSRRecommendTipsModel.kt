/*
 * Value holder with a title, content text and a mutable list of card strings.
 */
package com.example.ai.model.dto.chats

data class SSRRecommendTipsModel(
    val title: String,
    val content: String,
    val cardList: MutableList<String>,
)
