package app.chat3

import app.util.ItemRenderer
import com.google.android.gms.internal.ads.c_2

/**
 * Fails before touching the cache when the input yields no uid.
 */
suspend fun CharacterQuery(input: Any?, repository: CharacterRepository, key: String, flag: Boolean): Any? {
    val uid = c_2.p(input) ?: throw Exception("No user id")
    // Repeated calls with the same key can be answered from repository.store.
    return ItemRenderer.loadCached(repository.store, key) { CharacterLookup(repository, key, uid, flag) }
}
