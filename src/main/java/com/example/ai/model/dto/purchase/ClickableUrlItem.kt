/*
 * Pairs display text with a URL; both are required strings.
 */
package com.example.ai.model.dto.purchase

data class ClickableUrlItem(
    val content: String,
    val url: String
)
