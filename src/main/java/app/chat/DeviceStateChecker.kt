/*
 * Reads the device list from a Firestore snapshot and compares the first phone entry's token with
 * the token stored on this device. When they differ, it records an event and starts a logout in
 * the user view model's scope.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import com.blankj.utilcode.util.GsonUtils
import app.pager.DeviceIds
import com.example.ai.model.dto.user.DeviceDataModel
import com.example.ai.viewmodel.ListenDeviceType
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceStateChecker(
    private val snapshot: DocumentSnapshot?,
    private val scope: CoroutineScope,
    private val viewModel: UserViewModel,
) {

    suspend operator fun invoke() {


        // A null snapshot or field becomes the text "null" here, which parses to null and so to an
        // empty list.
        val rawData = snapshot?.get("deviceData").toString()

        val json = com.blankj.utilcode.util.GsonUtils.getGson()

        // Any parse failure is caught and also gives an empty list.
        val deviceList: List<DeviceDataModel> = runCatching { json.fromJson<List<DeviceDataModel>>(rawData, ListenDeviceType().type) }.getOrNull() ?: emptyList()


        val activePhone = deviceList.firstOrNull { it.deviceType == "phone" }

        // With no phone entry, activePhone is null and its null token is compared with the stored
        // token.
        if (activePhone?.deviceToken != DeviceIds.deviceToken.value) {

            EventTracker.track("device_conflict_logout")


            // logout
            viewModel.viewModelScope.launch {
                (LogoutAndNavigate(false, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }

        }
    }
}
