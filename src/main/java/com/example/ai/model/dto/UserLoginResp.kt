/*
 * Login result in which uid and token may be null and every field has a default.
 */
package com.example.ai.model.dto

data class UserLoginResp(
    val success: Boolean = false,
    val uid: String? = null,
    val token: String? = null,
    val firstSign: Boolean = false
)
