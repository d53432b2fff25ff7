/*
 * Holds a uid with a string-to-string map; both fields must be supplied.
 */
package com.example.ai.model.dto

data class EventModel(
    val uid: String,
    val data: Map<String, String>
)
