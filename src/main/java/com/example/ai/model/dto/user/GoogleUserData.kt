package com.example.ai.model.dto.user

/**
 * @property googleId String
 * @property name String
 * @property picture String
 * @property email String
 */
data class GoogleUserData(
    val googleId: String,
    val name: String,
    val picture: String,
    val email: String
)
