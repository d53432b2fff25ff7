package com.example.ai.model.dto.user

/**
 * @property uid String
 * @property pkName String
 * @property deviceData DeviceDataModel
 */
data class DeviceDataReqModel(
    val uid: String,
    val pkName: String,
    val deviceData: DeviceDataModel
)
