/*
 * Generic response envelope whose success flag defaults to false, with an optional message and
 * payload.
 */
package com.example.ai.model.dto

data class Result<T>(
    val success : Boolean = false,
    val message : String? = null,
    val data : T? = null,
)
