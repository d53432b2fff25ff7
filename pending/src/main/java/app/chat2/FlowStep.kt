package app.chat2

import app.chat.event.BotEvent
import app.ui.main.ActionLambda

class FlowStep(val owner: ru.nsk.kstatemachine.state.IState, val block: Function<*>, val kind: Int) {
    /**
     * Kinds 0, 1, 2, 3 and 5 run here; kind 4 and any kind above 5 run only through invoke, so one
     * step fires on one path only.
     */
    suspend fun execute(params: nd.o_2) {
        when (kind) {
            0 -> (block as () -> Unit)()
            1 -> (block as () -> Unit)()
            2 -> (block as () -> Unit)()
            3 -> {
                val state = owner as SendingState
                val event = params.c as? ChatEvent
                val txt = event?.text
                val cid = event?.chatId
                // A null event, chat id or text counts as blank, so a wrong event type falls
                // through to the skip branch instead of throwing.
                if (!txt.isNullOrBlank() && !cid.isNullOrBlank()) {
                    (block as ChatSender).send(state.j(), cid, txt)
                } else {
                    // without a chat id and text there is nothing to send
                    BotEvent.dispatch(state.j(), SendSkippedEvent)
                }
            }
            4 -> Unit
            5 -> (block as ActionLambda).invoke((owner as WaitingState).j())
            else -> Unit
        }
    }

    /**
     * Runs the block only for kind 4 or any kind above 5; every other kind does nothing here.
     */
    operator fun invoke() {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> (block as () -> Unit)()
            5 -> Unit
            else -> (block as () -> Unit)()
        }
    }
}
