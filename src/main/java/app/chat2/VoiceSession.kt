/*
 * Holds one bot's voice call. It keeps the state machine that initVoiceSession creates later, the
 * jobs that machine's actions start, the call timer values and the latest reply to speak. uiState
 * follows whichever machine is current: it emits that machine's active states, then each state it
 * enters. Construction subscribes a VoiceEventHandler to the default channel in scope, so bus
 * events reach the machine while the scope lives.
 */
package app.chat2

import app.analytics.ChannelRegistry
import app.speech.SpeechManager
import app.speech.TtsPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import ru.nsk.kstatemachine.state.IState
import ru.nsk.kstatemachine.state.activeStates
import ru.nsk.kstatemachine.statemachine.StateMachine
import ru.nsk.kstatemachine.transition.TransitionParams

@OptIn(ExperimentalCoroutinesApi::class)
class VoiceSession(
    val botId: String,
    val scope: CoroutineScope,
    val voiceSetting: VoiceSourceLambda,
    val onSendMsg: (String, String) -> Any?,
    val onDurationUpdate: (String, Long) -> Any?,
    val audioCore: TtsPlayer,
    val speechCore: SpeechManager
) {
    var speakJob: Job? = null
    var listenJob: Job? = null
    var playJob: Job? = null
    var restartJob: Job? = null
    val stateMachine: MutableStateFlow<StateMachine?> = MutableStateFlow(null)
    /**
     * transformLatest drops the old machine's listener flow whenever a new machine or null is set.
     * Null emits nothing.
     */
    val uiState: Flow<IState> = stateMachine.transformLatest { machine ->
        if (machine != null) emitAll(callbackFlow {
            val listener = machine.addListener(object : StateMachine.Listener {
                override suspend fun onStateEntry(state: IState, transitionParams: TransitionParams<*>) {
                    // The machine itself is filtered out, so only its child states reach the UI.
                    if (state !is StateMachine) trySend(state)
                }
            })
            // The state the machine is in when the listener comes is shown first.
            machine.activeStates().forEach { trySend(it) }
            // The listener is removed when collection stops or when the machine is replaced.
            awaitClose { machine.removeListener(listener) }
        })
    }
    val durationFlow: MutableStateFlow<Long> = MutableStateFlow(0L)
    var startTimeMillis: Long = System.currentTimeMillis()
    var lastMsgId: String = ""
    /**
     * The character's latest answer; SpeakingState speaks it.
     */
    var reply: SpeakTextEvent? = null

    init {
        // The subscription is launched in scope and ends when that scope is cancelled.
        ChannelRegistry.defaultChannel
            .onEach(VoiceEventHandler(this)::handle)
            .launchIn(scope)
    }
}
