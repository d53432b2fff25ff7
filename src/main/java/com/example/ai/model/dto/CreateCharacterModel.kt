/*
 * Bundles the submitted FormData with a uid string in one immutable value.
 */
package com.example.ai.model.dto

data class CreateCharacterModel(
    val formData: FormData,
    val uid: String
)
