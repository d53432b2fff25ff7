/*
 * Performs a card draw for the current Firebase user and the view model's bot and returns the
 * parsed GachaResultModel or throws; the DoGachaSuspend class wraps the same call as a suspend
 * lambda.
 */
package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.GachaResultModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.reflect.TypeToken

suspend fun doGachaSuspend(viewModel: CharacterChatViewModel, gach_count: Int, doubleAd: String): GachaResultModel {
    val call = withContext(Dispatchers.IO) {
        // A null Firebase uid throws inside withContext before any request is made, and the try
        // below does not catch it.
        viewModel.characterRepo.characterApi.slotBotCard(FirebaseAuth.getInstance().uid ?: throw Exception("uid is null"), viewModel.botId, gach_count, doubleAd)
    }
    val result = try {
        call.body() ?: run {
            val errorBody = call.errorBody() ?: throw Exception("errorBody is null")
            // Only an exactly zero length is rejected here; an unknown length of -1 still goes on
            // to parsing.
            if (errorBody.contentLength() == 0L) {
                throw Exception("errorBody is empty")
            }
            com.blankj.utilcode.util.GsonUtils.getGson()
                .fromJson<Result<GachaResultModel>>(errorBody.string(), object : TypeToken<Result<GachaResultModel>>() {}.type)
        }
    } catch (th: Throwable) {
        LogUtils.e("[API ERROR] ${call.raw().request.url}: ${th.message}", th)
        null
    }
    // Separate messages tell a failed request or parse apart from a response whose data field is
    // null.
    if (result == null) {
        throw Exception("Gacha failed")
    }
    return result.data ?: throw Exception("Gacha data failed")
}

/** Fetch step of the draw pipeline (ReloadJobAction): one draw of [count] cards paid by [buyType]. */
class DoGachaSuspend(
    private val count: Int,
    private val viewModel: CharacterChatViewModel,
    private val buyType: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> GachaResultModel {
    override suspend fun invoke(): GachaResultModel = doGachaSuspend(viewModel, count, buyType)
}
