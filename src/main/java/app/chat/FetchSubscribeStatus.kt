/*
 * Gets the subscription status from the response that UserInfoSync produces with the view model's
 * repo, returns its data, or throws with the HTTP status message.
 */
package app.chat

import app.chat3.UserInfoSync
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.SubscribesModel
import retrofit2.Response

internal class FetchSubscribeStatus(
    private val label: PurchaseViewModel2,
) {
    suspend fun fetch(): SubscribesModel {

        @Suppress("UNCHECKED_CAST")
        val response = UserInfoSync(null, label.repo) as Response<Result<SubscribesModel>>

        response.body()?.data?.let { return it }

        throw Exception(
            "[Error]: " + response.message()
        )
    }

}
