package app.chat3

import app.api.CharacterApi
import app.cache.ExpiringCache
import coroutines.DefaultDispatchers
import db.BooleanFlow
import db.FlowBuilders
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeSource

class CharacterRepository(private val characterApi: CharacterApi) {
    // Entries never expire after write, expire 5 minutes after last access, no size limit (-1)
    val cache: ExpiringCache<String, TivoSentComponent2> = run {
        val expireAfterAccess = 5.minutes
        require(expireAfterAccess.isPositive()) { "expireAfterAccess duration must be positive" }
        ExpiringCache(Duration.INFINITE, expireAfterAccess, -1L, TimeSource.Monotonic)
    }

    val stateFlow: BooleanFlow = kotlinx.coroutines.flow.MutableStateFlow(DefaultDispatchers.DEFAULT)
}
