package com.example.ai.model.dto.user

/**
 * Gaid Info
 *
 * @property gaid String
 */
data class GAIDInfoModel(
    val gaid: String,
    val newId: String? = null,
    val deviceData: DeviceDataModel? = null,
    val pkName: String? = com.blankj.utilcode.util.AppUtils.getAppPackageName()
)
