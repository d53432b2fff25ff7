/*
 * Sends the device token, the given phone id and the app package name to the user API. Without a
 * known token it returns before making any request.
 */
package app.chat3

import com.blankj.utilcode.util.LogUtils
import app.pager.DeviceIds
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.user.DeviceDataModel
import com.example.ai.model.dto.user.DeviceDataReqModel
import com.google.gson.reflect.TypeToken

suspend fun saveDeviceDataCoroutine(phoneId: String, repository: UserRepository) {
    val tokenValue = DeviceIds.deviceToken.value ?: return
    val packageName = com.blankj.utilcode.util.AppUtils.getAppPackageName()
    val resp = repository.userApi.saveDeviceData(DeviceDataReqModel(phoneId, packageName, DeviceDataModel("phone", tokenValue)))
    // Without a body, the error body is parsed as the same result type.
    val parsed = runCatching {
        resp.body() ?: run {
            val errorBody = resp.errorBody() ?: throw Exception("errorBody is null")
            // Both an empty body and an unknown length of -1 count as empty.
            if (errorBody.contentLength() <= 0L) throw Exception("errorBody is empty")
            val errorType = object : TypeToken<Result<Any>>() {}.type
            app.compat.KoinMoshiShim.koinMoshi().adapter<Result<Any>>(errorType).fromJson(errorBody.source())
        }
    }
    parsed.onFailure { e -> com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${resp.raw().request.url}: ${e.message}", e) }
}
