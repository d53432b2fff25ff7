package app.chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 在 [CollectScope] 中调用 [awaitEvents]，事件回调里执行 [send]。
 */
fun ChatSendCoroutine(send: () -> Unit): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = EventCallbackAdapter(send as kotlin.jvm.functions.Function0<*>, 0))
}
