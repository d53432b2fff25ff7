/*
 * Carries one consume status code that defaults to -1 when omitted.
 */
package com.example.ai.model.dto.user

data class UserCallConsumeModel constructor(
    val consumeStatus: Int = -1
)
