package com.example.ai.viewmodel

import com.example.ai.model.dto.user.DeviceDataModel
import com.google.gson.reflect.TypeToken

/**
 * The Gson type of the `deviceData` field of the user's Firestore document.
 */
class ListenDeviceType : TypeToken<List<DeviceDataModel>>()
