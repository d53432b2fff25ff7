/*
 * Holds the character API together with an in-memory cache of characters keyed by string and an
 * observable set of liked bot ids.
 */
package app.chat3

import app.api.CharacterApi
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.main.MCharacter
import io.github.reactivecircus.cache4k.Cache
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Response
import kotlin.time.Duration.Companion.minutes

class CharacterRepository(val characterApi: CharacterApi) {
    // Entries never expire after write, expire 5 minutes after last access, no size limit (-1)
    val cache: Cache<String, MCharacter> = Cache.Builder<String, MCharacter>()
        .expireAfterAccess(5.minutes)
        .build()

    /**
     * The flow starts as an empty set, and new collectors receive the current set at once.
     */
    val likedBotIds: MutableStateFlow<Set<String>> = kotlinx.coroutines.flow.MutableStateFlow(emptySet())

    /** The generate ids of the images of [botId] that the user has unlocked. */
    @Suppress("UNCHECKED_CAST")
    suspend fun matchImageUnlock(botId: String): Response<Result<List<String>>> =
        CheckImageUnlockSuspend(this, botId).invoke() as Response<Result<List<String>>>
}
