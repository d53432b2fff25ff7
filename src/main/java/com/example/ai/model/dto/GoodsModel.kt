/*
 * Holds two product lists, each defaulting to empty, so callers may omit either.
 */
package com.example.ai.model.dto

data class GoodsModel(
    val normalList: List<Product> = emptyList(),
    val specialList: List<Product> = emptyList()
)
