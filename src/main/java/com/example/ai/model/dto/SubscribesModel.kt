/*
 * Wraps a list of Subscription entries, defaulting to an empty list.
 */
package com.example.ai.model.dto

data class SubscribesModel(
    val subscribe: List<Subscription> = emptyList()
)
