package app.chat3

import com.example.ai.model.dto.main.MCharacter
import com.google.firebase.auth.FirebaseAuth

/**
 * Fails before touching the cache when no user is signed in.
 */
suspend fun CharacterQuery(characterRepo: CharacterRepository, characterId: String, fromHistory: Boolean): MCharacter? {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("No user id")
    // Repeated calls with the same key can be answered from characterRepo.cache.
    return characterRepo.cache.get(characterId)
        ?: CharacterLookup(characterRepo, characterId, uid, fromHistory)?.also { characterRepo.cache.put(characterId, it) }
}
