/*
 * Runs, in a scope it is handed, a single yield followed by a refresh of UnlockViewModel's
 * match-count card; the secondary constructor only drops the completion argument.
 */
package app.chat

import com.example.ai.model.dto.main.MCharacter
import kotlinx.coroutines.CoroutineScope

/**
 * The job [EnterMatchCoroutine] starts beside a match: once the count of matches has gone down, the
 * card that says no matches are left moves to its new place among [receiver]'s cards
 * ([MatchCountRefresher]).
 */
class ChildCoroutine(val receiver: UnlockViewModel, val character: MCharacter) : suspend (CoroutineScope) -> Unit {
    /** The caller still passes the completion slot of the original suspend lambda (null). */
    constructor(receiver: UnlockViewModel, character: MCharacter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(receiver, character)

    /**
     * The scope argument is unused; the work is only the suspension point and then the refresh.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Started before the count goes down: lets the match finish first.
        kotlinx.coroutines.yield()
        // A new MatchCountRefresher is made from receiver on every run.
        MatchCountRefresher(receiver).refresh()
    }
}
