/*
 * Flow helpers: one wraps a suspend call in a cold flow moved to a dispatcher, the other retries a
 * failing flow with a fixed pause between tries.
 */
@file:JvmName("FlowUtils")

package app.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

/**
 * A cold flow that runs block on dispatcher once per collection and emits its result.
 */
fun <T> onDispatcher(dispatcher: CoroutineDispatcher, block: suspend () -> T): Flow<T> =
    flow { emit(block()) }.flowOn(dispatcher)

/**
 * Retries up to retries times, waiting delayMillis before each retry, for as long as predicate
 * accepts the error; the last error is rethrown once the retries are used up.
 */
@JvmOverloads
fun <T> Flow<T>.retryWithDelay(
    retries: Long,
    delayMillis: Long,
    predicate: suspend (Throwable) -> Boolean = { true },
): Flow<T> = retryWhen { cause, attempt ->
    val retry = attempt < retries && predicate(cause)
    // attempt starts at 0, so with retries 3 the flow runs up to four times in all, with
    // delayMillis between runs; an error the predicate rejects stops at once, without waiting.
    if (retry) delay(delayMillis)
    retry
}
