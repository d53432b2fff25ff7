/*
 * Groups three identifier strings with a DeviceDataModel; every field must be supplied.
 */
package com.example.ai.model.dto

import com.example.ai.model.dto.user.DeviceDataModel

data class GAIDInfoModel (
    val gaid:String,
    val drmId:String,
    val newId:String,
    val deviceData:DeviceDataModel
)
