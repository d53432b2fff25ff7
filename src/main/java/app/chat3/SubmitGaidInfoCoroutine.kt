/*
 * Logs in with the GAID, drmId, newId and device token. If any of them is unavailable, a
 * NullPointerException naming it is thrown before any request, and the API result is returned
 * unchanged.
 */
package app.chat3

import app.pager.DeviceIds
import com.example.ai.model.dto.GAIDInfoModel
import com.example.ai.model.dto.user.DeviceDataModel

suspend fun submitGaidInfoCoroutine(repository: UserRepository): Any? {
    val gaId = DeviceIds.gaid.value ?: throw NullPointerException("GAID is null")
    val drmId = DeviceIds.drmId() ?: throw NullPointerException("drmId is null")
    val newId = DeviceIds.newId.value ?: throw NullPointerException("newId is null")
    val tokenValue = DeviceIds.deviceToken.value ?: throw NullPointerException("deviceToken is null")
    val deviceData = DeviceDataModel("phone", tokenValue)
    return repository.userApi.userLogin(GAIDInfoModel(gaId, drmId, newId, deviceData))
}
