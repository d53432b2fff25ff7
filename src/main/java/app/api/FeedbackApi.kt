/*
 * Declares a single multipart feedback upload whose text fields each arrive as a RequestBody part
 * named by its annotation. The files come as ready-built MultipartBody.Part values that carry
 * their own names, so an empty list sends no files, and Retrofit leaves out a null pkName.
 */
package app.api

import com.example.ai.model.dto.Result
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FeedbackApi {

    @Multipart
    @POST("submitFeedback")
    suspend fun submitFeedback(
        @Part(value = "uid") uid: RequestBody,
        @Part(value = "feedbackText") feedbackText: RequestBody,
        @Part(value = "contactFn") contactFn: RequestBody,
        @Part(value = "userDevice") userDevice: RequestBody,
        @Part file: List<MultipartBody.Part>,
        @Part(value = "pkName") pkName: RequestBody?
    ): Response<Result<String>>

}
