/*
 * Drives a VoiceSession's call timer by the integer action. Action 2 posts a "callStart" message
 * and launches a DurationTicker coroutine held in speakJob. Action 1 stops speechCore, reports the
 * current duration as a "callEnd" message and resets it. Action 0 resets the timer, 3 cancels
 * playJob, and any other value only stops speechCore. All branches share state only through the
 * session's fields.
 */
package app.chat2

import kotlinx.coroutines.launch

/**
 * 通话计时相关动作，按 [action] 分派。
 */
class CallTimerActions(
    private val actionkind: VoiceSession,
    private val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                val b = actionkind
                // Resets the start time and cancels a running ticker before zeroing the duration.
                b.startTimeMillis = System.currentTimeMillis()
                val speakJob = b.speakJob
                if (speakJob != null) {
                    speakJob.cancel()
                }
                b.durationFlow.value = 0L
            }

            1 -> {
                val b = actionkind
                val speechCore = b.speechCore
                speechCore.stop()
                val playJob = b.playJob
                if (playJob != null) {
                    playJob.cancel()
                }
                // The duration is read before it is zeroed on the reset below, so a value of 42L
                // is sent as "42".
                val value = b.durationFlow.value
                val callEndStr: String = value.toString()
                b.onSendMsg(callEndStr, "callEnd")
                val speakJob = b.speakJob
                if (speakJob != null) {
                    speakJob.cancel()
                }
                b.durationFlow.value = 0L
            }

            2 -> {
                val b = actionkind
                b.onSendMsg("开始通话", "callStart")
                b.startTimeMillis = System.currentTimeMillis()
                // Cancelling the previous job first keeps a single ticker running in the session
                // scope.
                val speakJob = b.speakJob
                if (speakJob != null) {
                    speakJob.cancel()
                }
                b.speakJob = b.scope.launch { DurationTicker(b) }
            }

            3 -> {
                val b = actionkind
                val playJob = b.playJob
                if (playJob != null) {
                    playJob.cancel()
                }
            }

            else -> {
                val b = actionkind
                val speechCore2 = b.speechCore
                speechCore2.stop()
            }
        }
    }
}
