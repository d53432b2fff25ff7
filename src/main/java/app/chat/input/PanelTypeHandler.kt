/*
 * Writes a value into a captured state and posts a ChannelRegistry event for botId. The
 * constructor used decides whether the value is a panel type or edited text.
 */
package app.chat.input

import androidx.compose.runtime.MutableState
import app.chat.event.OnClickGiftPanel
import app.chat.event.OnIdeaInputEdit
import app.chat.panel.GiftPanel
import app.chat.panel.PanelType
import kotlin.Unit

/**
 * Mode 0 stores the selected panel type, mode 1 stores the edited text;
 * both report the change for [botId].
 */
class PanelTypeHandler : Function1<Any?, Unit> {
    val mode: Int
    val state: MutableState<Any?>
    val botId: String

    constructor(panelTypeState: MutableState<Any?>, botId: String) {
        mode = 0
        state = panelTypeState
        this.botId = botId
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val panelType = p1 as PanelType
                state.value = panelType
                // Only the gift panel posts an event, and other panel types are stored without
                // one.
                if (panelType is GiftPanel) {
                    app.analytics.ChannelRegistry.sendDefault(OnClickGiftPanel(botId))
                }
            }
            else -> {
                // A non-String argument throws ClassCastException before any event is posted.
                val text = p1 as String
                // Here the event goes out before the state write, the reverse of the panel-type
                // mode.
                app.analytics.ChannelRegistry.sendDefault(OnIdeaInputEdit(botId, text))
                state.value = text
            }
        }
    }

    constructor(botId: String, textState: MutableState<Any?>) {
        mode = 1
        this.botId = botId
        state = textState
    }
}
