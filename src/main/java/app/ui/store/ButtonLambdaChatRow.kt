/*
 * Draws one chat row of the conversation list from four captured values. It reads the last message
 * and the unread count from their states, builds a short preview text remembered per message, and
 * remembers a click action per chat. It then passes all of these to
 * ConversationRows.conversationRow. Each cached value lives in a
 * rememberedValue/updateRememberedValue pair inside its own replace group, so it is rebuilt only
 * when its key object changes. When the flags and the composer both allow it, the whole body is
 * skipped.
 */
package app.ui.store

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.conversation.ConversationRows
import app.feedback.ClickAction
import app.ui.common.formatDuration
import com.blankj.utilcode.util.GsonUtils
import com.example.ai.model.dto.chats.GiftModel
import com.example.ai.model.po.IChat
import com.example.ai.model.po.IMessage
import kotlin.text.startsWith

/**
 * The default branch of ButtonLambda, cut out: a chat row of the Chats tab, the content of its swipe
 * box. first holds the chat's last message, second its unread count, third the chat, fourth the
 * time label; a tap opens the chat (app/feedback/ClickAction 15).
 */
class ButtonLambdaChatRow(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /** Composable body with the usual (scope, composer, changed flags) shape. */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel the composer returns for an empty remembered slot.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // The arguments arrive untyped, and the changed flags come boxed, so they are unboxed
        // through Number.
        val swipeScope = scope as androidx.compose.foundation.layout.BoxScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        val q = composer as androidx.compose.runtime.Composer
        // Same scope-stability check as branch 0, written as a single expression.
        val flags = if ((changed and 6) == 0) changed or (if (q.changed(swipeScope)) 4 else 2) else changed
        // With changed 0 and an unchanged scope, flags becomes 2. Since 2 and 0x13 is 2, not 18,
        // the body still runs unless the caller itself set the bit with value 16.
        if ((flags and 0x13) == 18 && q.skipping) {
            q.skipToGroupEnd()
        } else {
            // third must be an IChat; its image, name and top flag are read on every run of the
            // body rather than remembered.
            val chat = third as IChat
            val image = chat.image
            val name = chat.name
            val top = chat.isTop
            val lastMessage: State<*> = first as MutableState<*>
            // A null last message makes every type check below false, so the preview stays empty.
            val message = lastMessage.value as IMessage?
            q.startReplaceGroup(-2004082300)
            // Keyed on the message object, so a new or replaced IMessage recomputes the preview; a
            // change to the unread count alone does not.
            val messageChanged = q.changed(message)
            var preview = q.rememberedValue()
            if (messageChanged || preview === empty) {
                // Short preview of the last message, depending on its type
                var text = ""
                val textType = (lastMessage.value as IMessage?)?.msgType
                // Types that start with text are matched case-sensitively and use the content
                // verbatim; a null content keeps the empty preview.
                if (textType != null && textType.startsWith("text", false)) {
                    val content = (lastMessage.value as IMessage?)?.content
                    if (content != null) {
                        text = content
                    }
                } else {
                    val imageType = (lastMessage.value as IMessage?)?.msgType
                    // Any type that begins with image gets the fixed label, whatever follows the
                    // prefix.
                    if (imageType != null && imageType.startsWith("image", false)) {
                        text = "[image]"
                    } else if ((lastMessage.value as IMessage?)?.msgType == "callEnd") {
                        var duration = ""
                        // Content that is not a number leaves the duration empty, giving
                        // "[Call] " with a trailing space.
                        val callLength = (lastMessage.value as IMessage?)?.content?.toLongOrNull()
                        // Only content that parses as a Long gets a duration; content such as 12.5
                        // or an empty string does not.
                        if (callLength != null) {
                            duration = callLength.formatDuration
                        }
                        text = "[Call] $duration"
                    } else if ((lastMessage.value as IMessage?)?.msgType == "gifts") {
                        // A parse failure or a bad payload is caught and gives a null
                        // gift. The concatenation then writes "null" for the name and the
                        // count.
                        val gift = runCatching {
                            GsonUtils.getGson().fromJson(
                                (lastMessage.value as IMessage?)?.content,
                                GiftModel::class.java
                            ) as GiftModel?
                        }.getOrNull()
                        // A gift named Rose with count 3 gives "[Gifts] Rose x3".
                        text = "[Gifts] " + gift?.giftName + " x" + gift?.count
                    }
                }
                // Any message type not matched above stores the empty preview.
                preview = text
                q.updateRememberedValue(preview)
            }
            val previewText = preview as String
            q.endReplaceGroup()
            // The unread count is read outside any remember group, so it follows the state
            // on every recomposition.
            val unreadCount = ((second as MutableState<*>).value as Number).toInt()
            q.startReplaceGroup(-2004032601)
            val chatChanged = q.changed(chat)
            var click = q.rememberedValue()
            // The click handler is rebuilt only when the chat object changes.
            if (chatChanged || click === empty) {
                click = ClickAction(chat, 15)
                q.updateRememberedValue(click)
            }
            // The remembered value must be a Function0; the cast throws otherwise.
            val onClick = click as Function0<*>
            q.endReplaceGroup()
            // fourth is cast to a nullable String, so a null time label passes through unchanged.
            ConversationRows.conversationRow(null, image, name, fourth as String?, previewText, unreadCount, top, onClick, q, 0)
        }
        // Unit is returned on both the skip path and the drawing path.
        return Unit
    }
}
