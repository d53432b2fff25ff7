package app.chat.input

import X.W_2
import app.chat2.ChatViewModel
import kotlin.Unit

/** Content of the input bottom panel, animated by the current panel type. */
class InputPanelContent(
    val chatViewModel: ChatViewModel,
    val panelTypeState: W_2<Any?>,
    val inputModeState: W_2<Any?>,
    val textState: W_2<Any?>,
    val botId: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean
) : Function3<G.t, X.m_2, Int, Unit> {

    override fun invoke(panel: G.t, composer: X.m_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
            (composer as X.q_2).K()
        } else {
            // Reading panelTypeState here ties this content's recomposition to panel type changes.
            val panelType = panelTypeState.value
            O4.A_2.b(
                panelType, null, null, null, "", null,
                f0.b_2.b(
                    525078154,
                    PanelTransitionContent(
                        chatViewModel, inputModeState, panelTypeState, textState, botId, onValueChange, enabled
                    ),
                    composer
                ),
                composer, 1597440, 46
            )
        }
    }
}
