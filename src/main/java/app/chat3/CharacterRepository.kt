package app.chat3

import app.api.CharacterApi
import com.example.ai.model.dto.main.MCharacter
import io.github.reactivecircus.cache4k.Cache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration.Companion.minutes

class CharacterRepository(val characterApi: CharacterApi) {
    // Entries never expire after write, expire 5 minutes after last access, no size limit (-1)
    val cache: Cache<String, MCharacter> = Cache.Builder<String, MCharacter>()
        .expireAfterAccess(5.minutes)
        .build()

    val likedBotIds: MutableStateFlow<Set<String>> = kotlinx.coroutines.flow.MutableStateFlow(emptySet())
}
