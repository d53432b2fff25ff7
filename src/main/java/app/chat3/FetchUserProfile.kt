package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.BuyMoreMatchCountModel
import com.google.firebase.auth.FirebaseAuth
import retrofit2.Response

suspend fun MainApiHolder.FetchUserProfile(): Response<Result<BuyMoreMatchCountModel>> {
    // Fails fast without a uid instead of buying for an unknown user.
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("uid is null")
    return mainApi.buySlideCount(uid)
}
