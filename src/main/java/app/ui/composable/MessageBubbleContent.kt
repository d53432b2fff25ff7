/*
 * Renders one chat message bubble when it is called with a composer and change flags. The text
 * sits in a rounded column at most 280dp wide, and the colours depend on whether the message is
 * the user's own. A long press gives haptic feedback and copies the text to the clipboard; a plain
 * tap does nothing. Only messages not sent by the user whose type starts with "text", or whose id
 * is "first", get a speaker button that passes the message to onVoice.
 */
package app.ui.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.runtime.asComposable
import com.example.ai.model.po.IMessage

/**
 * A chat message's bubble. Kind 1 (UnlockPanelContent's message row): the message's text; a long
 * press copies it ([clipboard], with [haptic] feedback); under a character's text message, the
 * voice button hands the message to [onVoice]. [INSTANCE] (MessageCardTemplate's bubble argument)
 * does nothing.
 */
class MessageBubbleContent private constructor(
    val kind: Int,
    val message: IMessage?,
    val onVoice: Function1<*, *>?,
    val secondCallback: Function1<*, *>?,
    val haptic: HapticFeedback?,
    val clipboard: ClipboardManager?,
    val lastCallback: Function1<*, *>?,
) : (Any?, Any?) -> Unit {

    /**
     * Takes kind last, then forwards it first to the private constructor.
     */
    constructor(
        message: IMessage,
        onVoice: Function1<*, *>,
        secondCallback: Function1<*, *>,
        haptic: HapticFeedback,
        clipboard: ClipboardManager,
        lastCallback: Function1<*, *>,
        kind: Int,
    ) : this(kind, message, onVoice, secondCallback, haptic, clipboard, lastCallback)

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // The low two bits of the change flags equal 2 when nothing changed. If the composer also
        // allows skipping, the previous output is kept and the bubble is not rebuilt.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // message!! throws if this instance holds no message. The same applies to haptic and
        // clipboard, which are read only on a long press.
        val content: @Composable () -> Unit = { Bubble(message!!) }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    /**
     * combinedClickable needs the experimental opt-in. Its empty onClick makes taps do nothing,
     * while a long press copies.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Bubble(message: IMessage) {
        val colors = MaterialTheme.colors
        Column(
            Modifier.widthIn(max = 280.dp)
                .background(if (message.isSelf) colors.primary else colors.surface, RoundedCornerShape(12.dp))
                .combinedClickable(onLongClick = {
                    haptic!!.performHapticFeedback(HapticFeedbackType.LongPress)
                    clipboard!!.setText(AnnotatedString(message.content))
                }) {}
                .padding(10.dp),
        ) {
            Text(message.content, color = if (message.isSelf) colors.onPrimary else colors.onSurface)
            // For example, a message with isSelf false and msgType "text" shows the button, while
            // any message with isSelf true never does, whatever its type.
            if (!message.isSelf && (message.msgType.startsWith("text") || message.msgId == "first")) {
                @Suppress("UNCHECKED_CAST")
                Text("🔊", Modifier.clickable { (onVoice as (Any?) -> Any?).invoke(message) }.padding(top = 4.dp))
            }
        }
    }

    companion object {
        /**
         * INSTANCE is a no-op lambda, not an instance of this class.
         */
        @JvmField
        val INSTANCE: () -> Unit = {}
    }
}
