// Modes 1 (kotlinx.coroutines retryWhen through the internal catchImpl) and 2 (a collect-while operator) of
// app/chat/FlowAdapter.kt, cut out of the first commit's file and kept here unchanged. The real library is
// used; this file stays out of the build.
package app.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

            1 -> {
                // Re-collects upstream after a failure for as long as the predicate allows it
                val retry = argument as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                var attempt = 0L
                // Attempt starts at 0 and grows by one per failed pass; a completed pass ends
                // collection, a rejected retry rethrows the failure.
                while (true) {
                    // catchImpl collects upstream into the collector. It returns the failure it
                    // caught, or null once upstream completes, which ends the retry loop.
                    val failure = upstream.catchImpl(collector)
                    if (failure == null) {
                        return
                    }
                    if (!retry(collector, failure, attempt)) {
                        throw failure
                    }
                    // Example: the first failure reaches the predicate with attempt 0, and the
                    // second with attempt 1.
                    attempt++
                }
            }

            2 -> {
                // A fresh state object is made for every collection. It is shared only with the
                // wrapping collector that upstream is collected through.
                val state = kotlin.jvm.internal.z_2(0)
                val wrapped = db.e_2(state, collector, argument as db.V_2)
                upstream.collect(wrapped)
            }
