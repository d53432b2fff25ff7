package app.chat

import com.example.ai.model.dto.SubscribesModel

internal class FetchSubscribeStatus(
    private val label: PurchaseViewModel2,
) {
    suspend fun fetch(): SubscribesModel {

        val response = label.repo.getSubscribeStatus()

        // A missing body or missing data goes on to the exception.
        response.body()?.data?.let { return it }

        // The exception carries the HTTP status message.
        throw Exception(
            "[Error]: " + response.message()
        )
    }

}
