/*
 * Invoked with a flow collector, emits one registration event carrying the stored uid.
 */
package app.chat

import app.chat.event.EventOnUserRegister
import kotlinx.coroutines.flow.FlowCollector

class EmitUidCoroutine(
    val uid: String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EventOnUserRegister(uid))
    }
}
