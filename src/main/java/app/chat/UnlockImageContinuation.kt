/*
 * Unlocks one image through UnlockImageSuspend on the IO dispatcher and returns the response
 * model. A present body is used directly. Otherwise the error body is parsed with the
 * Koin-provided Moshi, so a failed call that still carries a Result can supply data. A parse
 * failure is logged with the request URL and treated as null, and missing data throws an exception
 * naming the image.
 */
package app.chat

import app.chat3.UnlockImageSuspend
import org.koin.java.KoinJavaComponent
import retrofit2.Response
import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.images.UnlockImageRespModel
import com.example.ai.model.dto.main.MCharacter
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlockImageContinuation(
    private val owner: CharacterViewModel2,
    private val image: MCharacter.Image,
    private val imageTitle: String,
    private val autoUnlock: Boolean,
    private val freeUnlock: Boolean,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): UnlockImageRespModel {
        val repo = owner.imagesRepo
        val generateId = image.generateId
        val response = withContext(Dispatchers.IO) {
            UnlockImageSuspend(autoUnlock, freeUnlock, imageTitle, generateId, repo).invoke()
        } as Response<Result<UnlockImageRespModel>>

        // parse the error body when the response carries no result
        val unlockRespModel = try {
            val resultFromData = response.body()
            resultFromData ?: run {
                val errorBody = response.errorBody() ?: throw Exception("errorBody is null")
                // OkHttp reports -1 when the length is unknown, so such a body is also treated as
                // empty.
                if (errorBody.contentLength() <= 0) throw Exception("errorBody is empty")
                val errorType = object : TypeToken<Result<UnlockImageRespModel>>() {}.type
                // The Gson TypeToken supplies only the generic Type; Moshi does the parsing.
                KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter<Result<UnlockImageRespModel>>(errorType).fromJson(
                    errorBody.source()
                )
            }
        } catch (e: Throwable) {
            com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${response.raw().request.url}: ${e.message}", e)
            null
        }?.data

        return unlockRespModel
            ?: throw Exception("Error while unlocking image [$imageTitle] -> ${image.generateId}")
    }
}
