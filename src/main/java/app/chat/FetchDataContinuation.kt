/*
 * Fetches chat detail modules for key from the owner's main repository on the IO dispatcher and
 * returns the raw Retrofit response; status and body checks are left to the caller.
 */
package app.chat

import app.chat3.FetchChatDetail
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.main.MModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class FetchDataContinuation(
    private val owner: CharacterViewModel,
    private val key: String,
) {

    suspend fun run(): Response<Result<List<MModule>>> {
        val repo = owner.mainRepo
        return withContext(Dispatchers.IO) {
            repo.FetchChatDetail(key)
        }
    }
}
