/*
 * Holds a feedback form as Compose state and submits it as one multipart request. runIoTask reads
 * the text and contact fields and the status list of attachments. It turns each attachment into a
 * part through filePart and sends everything through feedbackApi. The form is cleared only when
 * the handled response reports success; otherwise a toast shows the server message or a fallback.
 */
package app.chat

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import android.net.Uri
import app.analytics.ChannelRegistry
import app.api.FeedbackApi
import app.chat.event.FeedbackSuccessEvent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.example.ai.model.dto.handleErrorBody
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackViewModel(
    private val feedbackApi: FeedbackApi,
) : ViewModel() {

    val text =
        mutableStateOf("")

    val contact =
        mutableStateOf("")

    /**
     * Attachments waiting to be uploaded; only File and Uri entries become parts, and other types
     * are skipped.
     */
    val status =
        mutableStateOf(emptyList<Any>())

    /**
     * Recomputed whenever text changes; text made only of whitespace counts as empty.
     */
    val canSubmit =
        derivedStateOf { text.value.isNotBlank() }

    /**
     * Sends the feedback (ViewModelAction kind 0 runs it on IO): the text, the contact, the device
     * and the attached files as one multipart request. Blank text is refused before any request;
     * on success the fields are cleared and FeedbackSuccessEvent is sent.
     */
    suspend fun runIoTask() {
        if (!canSubmit.value) {
            ToastUtils.showShort("Please enter your feedback")
            return
        }
        val uid = Firebase.auth.uid
        if (uid == null) {
            ToastUtils.showShort("User not logged in")
            return
        }
        val feedbackText = text.value
        val contactFn = contact.value
        val plain = "text/plain".toMediaTypeOrNull()
        val userDevice = "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()} Android ${DeviceUtils.getSDKVersionName()}"
        // The original index is kept, so a Uri at position 2 is named image_2.jpg even if earlier
        // items were dropped.
        val files = status.value.mapIndexedNotNull { index, item -> filePart(index, item) }
        // An exception thrown by the request is caught here and handled like a failed response,
        // which leads to the fallback toast.
        val response = runCatching {
            feedbackApi.submitFeedback(
                uid.toRequestBody(plain),
                feedbackText.toRequestBody(plain),
                contactFn.toRequestBody(plain),
                userDevice.toRequestBody(plain),
                files,
                AppUtils.getAppPackageName().toRequestBody(plain),
            )
        }.getOrNull()
        val result = response?.handleErrorBody()
        if (result?.success == true) {
            ChannelRegistry.sendDefault(FeedbackSuccessEvent(feedbackText, contactFn))
            // The success event was sent with the captured text and contact before the fields are
            // cleared.
            text.value = ""
            contact.value = ""
            status.value = emptyList()
            ToastUtils.showShort("Thanks for your feedback")
        } else {
            ToastUtils.showShort(result?.message ?: "Submit feedback failed, try later")
        }
    }

    /**
     * One attached file (a File or a content Uri) as a multipart part named "files".
     */
    private fun filePart(index: Int, item: Any): MultipartBody.Part? {
        // When the Uri stream comes back null, the attachment is dropped instead of failing the
        // whole request.
        val bytes = when (item) {
            is File -> item.readBytes()
            is Uri -> Utils.getApp().contentResolver.openInputStream(item)?.use { it.readBytes() }
            else -> null
        } ?: return null
        val name = (item as? File)?.name ?: "image_$index.jpg"
        return MultipartBody.Part.createFormData("files", name, bytes.toRequestBody("image/*".toMediaTypeOrNull()))
    }
}
