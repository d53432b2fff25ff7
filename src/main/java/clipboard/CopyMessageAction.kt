/*
 * Copies one message on long press: invoke plays the long-press haptic first, then puts the
 * message's content into the clipboard as an AnnotatedString without styles, then shows a short
 * toast.
 */
package clipboard

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.po.IMessage

/** Long press on a message: a haptic tick, the message text into the clipboard, and a toast. */
class CopyMessageAction(
    private val haptics: HapticFeedback,
    private val clipboard: ClipboardManager,
    private val message: IMessage,
) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        clipboard.setText(AnnotatedString(message.content))
        ToastUtils.showShort("Copied")
    }
}
