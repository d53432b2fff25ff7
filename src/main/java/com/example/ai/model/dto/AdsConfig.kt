/*
 * Ad settings: numeric fields default to -1 and strings default to empty.
 */
package com.example.ai.model.dto

data class AdsConfig(
    val unitId: String = "",
    val type: String = "",
    val limit: Int = -1,
    val interval: Int = -1,
    val step: Int = -1,
    val count: Int = -1
)
