/*
 * Suspends until block resumes the continuation; cancelling the caller cancels the wait.
 */
package app.pager

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> SuspendAwait(block: (CancellableContinuation<T>) -> Unit): T =
	suspendCancellableCoroutine { cont -> block(cont) }
