/*
 * Holds a free-form string attribute map plus five fixed, non-null text fields.
 */
package com.example.ai.model.dto

data class FormData(
    val attrs: Map<String, String>,
    val gender: String,
    val greeting: String,
    val intr: String,
    val name: String,
    val tagline: String
)
