/*
 * Builds an unlock request for one image from the signed-in uid and the caller's options and posts
 * it through buyBotImage.
 */
package app.chat3

import com.example.ai.model.dto.images.UnlockImageReqModel
import com.google.firebase.auth.FirebaseAuth

class UnlockImageSuspend(
    private val allowDownload: Boolean,
    private val allowShare: Boolean,
    private val imageId: String,
    private val prompt: String,
    private val repository: CharacterRepository
) {
    suspend operator fun invoke(): Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
        // The flags travel as the strings Yes and No, and the request takes prompt between the
        // download and share flags.
        val downloadFlag = if (allowDownload) "Yes" else "No"
        val shareFlag = if (allowShare) "Yes" else "No"
        val request = UnlockImageReqModel(
            uid,
            imageId,
            downloadFlag,
            prompt,
            shareFlag
        )
        return repository.characterApi.buyBotImage(request)
    }
}
