/*
 * Acts as one two-argument callback whose arguments and captured values change meaning with the
 * mode fixed at construction. The gift and idea modes post an event through ChannelRegistry and
 * then start a coroutine on the view model's scope, so invoke returns before that work finishes.
 * The drag mode instead writes two state holders straight away.
 */
package app.chat.input

import androidx.compose.runtime.MutableState
import app.chat.event.OnIdeaInputRefresh
import app.chat.event.OnSendGift
import app.chat2.ChatViewModel
import app.chat2.RefreshIdeasTask
import app.chat2.SendGiftAction
import app.analytics.ChannelRegistry
import app.gesture.DragOffsets
import com.example.ai.model.dto.chats.GiftModel
import kotlin.Unit
import androidx.lifecycle.viewModelScope

/**
 * Mode 0 sends a gift, mode 1 refreshes the ideas, any other mode applies a drag to an offset state.
 */
class ChatActionHandler(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                // These casts throw ClassCastException when a caller passes other types, so the
                // gift panel must call this with a GiftModel and an Int count.
                val gift = p1 as GiftModel
                val count = p2 as Int
                val botId = first as String
                val chatViewModel = second as ChatViewModel
                // The event is posted before the coroutine is launched, so it goes out even if the
                // later sending fails.
                ChannelRegistry.sendDefault(OnSendGift(botId, gift.giftId, count))
                app.compat.CoroutineBuildersShim.launch(
                    chatViewModel.viewModelScope, null, null,
                    SendGiftAction(chatViewModel, gift, count, null), 3
                )
            }
            1 -> {
                val text = p1 as String
                // The idea panel must call this with the input text first and a Boolean second,
                // and RefreshIdeasTask takes them in the opposite order.
                val flag = p2 as Boolean
                val botId = first as String
                val chatViewModel = second as ChatViewModel
                ChannelRegistry.sendDefault(OnIdeaInputRefresh(botId))
                app.compat.CoroutineBuildersShim.launch(
                    chatViewModel.viewModelScope, null, null,
                    RefreshIdeasTask(chatViewModel, flag, text, null), 3
                )
            }
            else -> {
                val change = p1 as androidx.compose.ui.input.pointer.PointerInputChange
                val dragAmount = p2 as androidx.compose.ui.geometry.Offset
                // Consuming the change marks it as handled for any other pointer handler that sees
                // it.
                change.consume()
                val offsetState = first as MutableState<Any?>
                // Example: a current offset of (10, 20) and a drag of (3, -5) store (13, 15) in
                // the first state, while the second state receives (3, -5).
                val offset = DragOffsets.currentOffset(offsetState) + dragAmount
                offsetState.value = offset
                val lastDrag = dragAmount
                (second as MutableState<Any?>).value = lastDrag
            }
        }
    }
}
