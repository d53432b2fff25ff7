package com.example.ai.model.dto.user

/**
 * @property uid String
 * @property pkName String
 * @property googleData GoogleUserData
 */
data class GoogleUserDataModel(
    val uid: String,
    val pkName: String,
    val googleData: GoogleUserData
)
