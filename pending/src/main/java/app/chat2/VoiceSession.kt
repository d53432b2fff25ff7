package app.chat2

import app.analytics.EventBus
import app.filters.EventStep
import app.flow.MachineStateTransform
import app.flow.MappedFlow
import app.speech.SpeechManager
import app.speech.TtsPlayer
import app.ui.ChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import ru.nsk.kstatemachine.statemachine.StateMachine

@OptIn(ExperimentalCoroutinesApi::class)
class VoiceSession(
    val botId: String,
    val scope: CoroutineScope,
    val voiceSetting: VoiceSourceLambda,
    val onSendMsg: ChatCallback,
    val onDurationUpdate: ChatCallback,
    val audioCore: TtsPlayer,
    val speechCore: SpeechManager
) {
    var speakJob: Job? = null
    var listenJob: Job? = null
    /**
     * Null until initVoiceSession runs; holders must check isDestroyed before sending events.
     */
    val stateMachine: MutableStateFlow<StateMachine?> = MutableStateFlow(null)
    /**
     * transformLatest drops work for a replaced machine as soon as a new one is emitted.
     */
    val machineState = MappedFlow(stateMachine.transformLatest(MachineStateTransform(3, null, 7)), 2)
    val duration: MutableStateFlow<Long> = MutableStateFlow(0L)
    /**
     * Set when the session object is created, not when a call starts.
     */
    var startTime: Long = System.currentTimeMillis()
    var lastMsgId: String = ""

    /**
     * The subscription lives as long as scope; every session adds its own collector to the shared
     * event bus.
     */
    init {
        EventBus.events()
            .onEach(EventStep(3, null, 0))
            .onEach(VoiceEventHandler(this)::handle)
            .launchIn(scope)
    }
}
