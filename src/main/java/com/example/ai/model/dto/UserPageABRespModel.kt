/*
 * Holds the user's A/B group, defaulting to "A", and an optional message.
 */
package com.example.ai.model.dto

data class UserPageABRespModel(
        val userAB: String = "A",
        val message: String? = null
) {
    /**
     * Exact comparisons, so a value such as "a" leaves both isA and isB false.
     */
    val isA: Boolean get() = userAB == "A"
    val isB: Boolean get() = userAB == "B"
}
