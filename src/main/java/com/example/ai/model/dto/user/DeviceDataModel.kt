package com.example.ai.model.dto.user

/**
 * Device Info
 *
 * @property deviceType String
 * @property deviceToken String
 */
data class DeviceDataModel(
    val deviceType: String,
    val deviceToken: String
)
