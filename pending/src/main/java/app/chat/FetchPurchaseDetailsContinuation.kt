package app.chat

import app.chat3.UserInfoLoad
import com.example.ai.model.dto.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun fetchPurchaseDetailsContinuation(flow: PurchaseViewModel): List<Any> {
    val raw: Response<Result<List<Any>>> =
            withContext(
                    Dispatchers.IO,
                    UserInfoLoad(flow.purchaseRepo, null),
            )
    // Throws when the body or its data is null; an empty list is returned as is.
    return raw.body()?.data ?: throw Exception("Error fetching purchase details")
}
