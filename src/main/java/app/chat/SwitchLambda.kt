/*
 * Bundles several unrelated two-argument callbacks into one class, with kind choosing the body at
 * each call. Kind 0 runs the owner's action and logs the failure with a one-based retry count.
 * Kind 1 is a context-folding step that checks flow emissions stay in the collecting coroutine.
 * Kind 2 launches a retried message load. Any other kind stores a pointer's y position in a float
 * state. The file-level suppressions let kind 1 read internal members such as collectContext and
 * parentHandle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.chat

import app.chat2.ChatViewModel
import app.chat2.LoadWithRetryCoroutine
import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.po.IMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext

// Two-argument callback; [kind] selects which body runs against [owner].
class SwitchLambda(val owner: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // The log shows count + 1, so a count of 0 reports retry 1.
            0 -> return run {
                val t = p1 as Throwable
                val count = p2 as Long
                (owner as kotlin.jvm.functions.Function0<*>).invoke()
                com.blankj.utilcode.util.LogUtils.e("[登录失败]: $t 重试次数: ${count + 1}")
                Unit
            }
            1 -> return run {
                // Counts context elements shared with the collecting context and
                // rejects emissions coming from a different coroutine.
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // previous is the collecting context's element under the same key, or null if that
                // context has none.
                val previous = (owner as SafeCollector<*>).collectContext[key]
                // Stays Int.MIN_VALUE when a non-Job element differs from the collecting context's
                // element.
                var result = Int.MIN_VALUE
                if (key === Job) {
                    val parentJob = previous as Job?
                    var job: Job? = element as Job?
                    var j: Job? = null
                    var current = job
                    // Walks up the parent chain past scope coroutines until it reaches the
                    // collecting job or a non-scope job; j stays null if the chain ends first.
                    while (current != null) {
                        if (current === parentJob || current !is ScopeCoroutine<*>)
                        {
                            j = current
                            break
                        }
                        current = current.parentHandle?.parent
                    }
                    if (j !== parentJob) {
                        throw IllegalStateException((("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $j, expected child of $parentJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use \'channelFlow\' builder instead of \'flow\'")).toString())
                    }
                    // A Job counts only when the collecting context has one, so with no parent job
                    // the count is unchanged.
                    result = if (parentJob != null) count + 1 else count
                } else {
                    if (element === previous) {
                        result = count + 1
                    }
                }
                result
            }
            2 -> return run {
                val message = p1 as IMessage
                val index = p2 as Int
                val receiver = owner as ChatViewModel
                val id = message.msgId
                // Only the message id and the index reach the load.
                receiver.viewModelScope.launch(block = LoadWithRetryCoroutine(receiver, index, id, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }
            else -> return run {
                (owner as androidx.compose.runtime.MutableFloatState).floatValue = (p1 as androidx.compose.ui.input.pointer.PointerInputChange).position.y
                Unit
            }
        }
    }
}
