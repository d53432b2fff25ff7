/*
 * Wraps one required uid, with no default, as a request payload.
 */
package com.example.ai.model.dto

data class UserInfoReqModel(
    val uid: String
)
