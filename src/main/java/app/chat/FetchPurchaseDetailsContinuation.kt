/*
 * Loads purchase details as a list by running UserInfoLoad with the view model's purchaseRepo on
 * the IO dispatcher. It also wraps that fetch in a suspend lambda object, so callers can pass it
 * on as a block.
 */
package app.chat

import app.chat3.UserInfoLoad
import com.example.ai.model.dto.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun fetchPurchaseDetailsContinuation(flow: PurchaseViewModel): List<Any> {
    // The cast is unchecked, so only the outer Response type is verified at runtime, not its
    // generic arguments.
    @Suppress("UNCHECKED_CAST")
    val raw: Response<Result<List<Any>>> =
            withContext(
                    Dispatchers.IO,
            ) { UserInfoLoad(null, flow.purchaseRepo) } as Response<Result<List<Any>>>
    // A null body or null data throws a fixed-message exception; an empty list is returned as is.
    return raw.body()?.data ?: throw Exception("Error fetching purchase details")
}

/**
 * The fetch as the suspend block that ContentLoader runs on its dispatcher.
 */
class FetchPurchaseDetailsContinuation(
    private val flow: PurchaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> List<Any> {
    /**
     * Each call starts a fresh fetch; the completion argument is ignored.
     */
    override suspend fun invoke(): List<Any> = fetchPurchaseDetailsContinuation(flow)
}
