package app.text

import androidx.compose.runtime.MutableState
import app.analytics.ChannelRegistry
import app.chat.event.OnIdeaInputSend

/** Kind 6 is the pick of a reply idea: reported for [botId], then sent through [onValueChange]; the field is cleared. */
class TextCallback(
    val botId: String,
    val kind: Int,
    val textState: MutableState<Any?>,
    val onValueChange: (String) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val text = p1 as String
        ChannelRegistry.sendDefault(OnIdeaInputSend(botId, text))
        onValueChange(text)
        textState.value = ""
    }
}
