/*
 * Model holding todayAdvtNum, which defaults to 0.
 */
package com.example.ai.model.dto

data class AdvtCountStatusModel(
    val todayAdvtNum: Int = 0
)
