/*
 * Forwards bus events for one voice session into its state machine. A call-message confirm,
 * play/pause, end-call and call text message each map to exactly one machine event.
 */
package app.chat2

import app.bus.sendEvent
import app.chat.event.OnEndCall
import app.chat.event.OnPlayOrPauseCall
import app.chat.event.ReceiveCallMessageConfirm
import app.chat.event.ReceiveCallTextMessage

class VoiceEventHandler(
    private val voiceSession: VoiceSession
) {
    /**
     * Events of other types, and events with another botId, are ignored. The machine is skipped
     * when it is null or destroyed, so events that arrive before initVoiceSession or after
     * teardown are lost rather than queued.
     */
    suspend fun handle(event: Any?) {
        when (event) {
            is ReceiveCallMessageConfirm -> {
                if (event.botId == voiceSession.botId) {
                    voiceSession.stateMachine.value?.takeIf { !it.isDestroyed }?.sendEvent(MessageConfirmedEvent)
                }
            }
            is OnPlayOrPauseCall -> {
                if (event.botId == voiceSession.botId) {
                    voiceSession.stateMachine.value?.takeIf { !it.isDestroyed }?.sendEvent(PlayPauseEvent)
                }
            }
            is OnEndCall -> {
                if (event.botId == voiceSession.botId) {
                    voiceSession.stateMachine.value?.takeIf { !it.isDestroyed }?.sendEvent(EndCallEvent)
                }
            }
            is ReceiveCallTextMessage -> {
                // The message id and text travel in SpeakTextEvent. The callback built in
                // initVoiceSession stores that event in reply and then restarts the session.
                if (event.botId == voiceSession.botId) {
                    voiceSession.stateMachine.value?.takeIf { !it.isDestroyed }
                        ?.sendEvent(SpeakTextEvent(event.msgId, event.content))
                }
            }
        }
    }
}
