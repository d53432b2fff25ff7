/*
 * Renders the body of one chat message inside a Compose composition and picks the layout from the
 * message type. Text messages, and any message whose msgId is "first", go to a message card with a
 * bubble. Gifts, image and callEnd messages get their own composables, and any other type renders
 * nothing. Callbacks passed to children are wrapped together with the message and cached in the
 * composer's remembered slots. The wrappers are rebuilt only when the message or the wrapped
 * callback changes.
 */
package chat.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.chat.SwitchFunction2
import app.chat.ui5.BotImageMessage
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.runtime.asComposable
import com.example.ai.model.dto.main.MCharacter
import androidx.compose.runtime.Composer
import calls.CallEndMessage
import com.example.ai.model.po.IMessage
import app.ui.common.PlaceholderMessage
import app.ui.composable.MessageBubbleContent
import app.ui.composable.UnlockPanelContent
import androidx.compose.ui.platform.ClipboardManager
import kotlin.text.startsWith

class MessageCardTemplate(
    val message: IMessage,
    val onAction: (Any?, Any?) -> Unit,
    val onSelect: SwitchFunction2,
    val sessionId: String,
    val showBorder: Boolean,
    val onImageAction: (IMessage, Any?) -> Unit,
    val state: Function1<*, *>,
    val onFileClick: (IMessage) -> Unit,
    val onCopy: (IMessage) -> Unit,
    val onDelete: (IMessage) -> Unit,
    val theme: HapticFeedback,
    val scope: ClipboardManager,
    val onRetryClick: (IMessage) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (changedFlags as Number).toInt()
        // The whole body is skipped only when flags masked with 0x11 equal 16 and the composer
        // reports skipping. For example, flags 16 may skip, while flags 17 or 0 always recompose.
        if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val isText = message.msgType.startsWith("text", false)
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            // A msgType such as "textMessage", or an msgId of "first", takes the bubble branch
            // below. An "image" message with any other msgId falls into this type switch.
            if (!isText && message.msgId != "first") {
                // Equality here is exact and case sensitive, while text and image use startsWith with
                // the same false flag.
                if (message.msgType == "gifts") {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Each branch opens its own replace group with a distinct key and closes it
                    // before leaving. Switching a message's type therefore replaces the previous
                    // branch's content instead of reusing its slots.
                    composerImpl.startReplaceGroup(-2043262090)
                    val self = message.isSelf
                    PlaceholderMessage.show(27648, composerImpl, null, message.content, self)
                    composerImpl.endReplaceGroup()
                } else if (message.msgType.startsWith("image", false)) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-2042928778)
                    val content = message.content
                    composerImpl.startReplaceGroup(349747902)
                    // The click wrapper is rebuilt only when onImageAction or the message differs
                    // from the last composition, or when the slot is still empty on first
                    // composition.
                    val imageChanged = composerImpl.changed(onImageAction) or composerImpl.changed(message)
                    var imageClick = composerImpl.rememberedValue()
                    if (imageChanged || imageClick == empty) {
                        imageClick = ImageClickLambda(onImageAction as (IMessage, MCharacter.Image) -> Unit, message)
                        composerImpl.updateRememberedValue(imageClick)
                    }
                    val imageCallback = imageClick as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val image: @Composable () -> Unit = { BotImageMessage(Modifier, sessionId, showBorder, content, onImageClick = imageCallback as (MCharacter.Image?) -> Unit) }
                    image.asComposable<(Composer, Int) -> Unit>().invoke(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else if (message.msgType == "callEnd") {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-2042575688)
                    composerImpl.startReplaceGroup(349755045)
                    val messageChanged = composerImpl.changed(message)
                    var parsed = composerImpl.rememberedValue()
                    // The parsed value is cached per message. Content "125" yields 125L, while
                    // empty or non-numeric content such as "abc" yields null, which is passed to
                    // CallEndMessage as is.
                    if (messageChanged || parsed == empty) {
                        parsed = message.content.toLongOrNull()
                        composerImpl.updateRememberedValue(parsed)
                    }
                    val parsedValue = parsed as Long?
                    composerImpl.endReplaceGroup()
                    CallEndMessage.show(null, parsedValue, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Any other type, including "Gifts" or "callend" in a different case, opens
                    // and closes an empty group and shows nothing.
                    composerImpl.startReplaceGroup(-2042385813)
                    composerImpl.endReplaceGroup()
                }
            } else {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-2045127887)
                // The bubble treats every message not flagged isSelf as coming from the other
                // side.
                val isOther = !message.isSelf
                val bubble = MessageBubbleContent.INSTANCE
                composerImpl.startReplaceGroup(349674069)
                // The kind 0 wrapper forwards an index from the card to onAction with this
                // message. The same instance is kept across recompositions unless onAction or the
                // message changes.
                val actionChanged = composerImpl.changed(onAction) or composerImpl.changed(message)
                var actionValue = composerImpl.rememberedValue()
                if (actionChanged || actionValue == empty) {
                    actionValue = MessageCallbackLambda(0, onAction, message)
                    composerImpl.updateRememberedValue(actionValue)
                }
                val actionCallback = actionValue as Function1<*, *>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(349676340)
                val selectChanged = composerImpl.changed(onSelect) or composerImpl.changed(message)
                var selectValue = composerImpl.rememberedValue()
                if (selectChanged || selectValue == empty) {
                    // The kind 1 wrapper forwards a list to onSelect with the message and is
                    // cached under the same rule.
                    selectValue = MessageCallbackLambda(1, onSelect, message)
                    composerImpl.updateRememberedValue(selectValue)
                }
                val selectCallback = selectValue as Function1<*, *>
                composerImpl.endReplaceGroup()
                // UnlockPanelContent receives the message, state, the file, copy, delete and retry
                // callbacks, the haptic feedback and the clipboard. It is wrapped by
                // rememberComposableLambda under a fixed key before MessageCard gets it.
                ChatComposables.MessageCard(
                    null, isOther, bubble, actionCallback, selectCallback,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(-221213374, UnlockPanelContent(message, state, onFileClick, onCopy, onDelete, theme, scope, onRetryClick), composerImpl),
                    composerImpl, 196992
                )
                composerImpl.endReplaceGroup()
            }
        }
        return Unit
    }
}
