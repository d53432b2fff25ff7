/*
 * Holds the Compose state for one bot's chat screen and starts its loading work. Construction
 * builds a VoiceSession with sendMsg and checkDuration as callbacks, and statusState and
 * durationState mirror that session's flows. The init block then launches the chat load, the
 * character load, LoadChatFlowCoroutine and a collector for the default event channel, all in
 * viewModelScope. messagesFlow merges the bot's stored messages with MessageListUpdater and
 * exposes them as a list that starts empty.
 */
package app.chat2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ChannelRegistry
import app.chat.EmptyMessages
import app.chat3.CharacterRepository
import app.chat3.ChatRepository
import app.chat3.UserRepository
import app.data.dao.MessageDaos
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import app.pager.EmptyBalance
import app.flow.asState
import app.pager.BalanceState
import app.pager.InitialCounterValue
import kotlinx.coroutines.flow.onEach
import app.speech.SocketViewModel
import app.speech.SpeechManager
import app.speech.TtsPlayer
import app.flow.onDispatcher
import app.flow.retryWithDelay
import app.chat.ActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.example.ai.model.dto.characters.CharacterIntimacyModel
import com.example.ai.model.dto.main.MCharacter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Every flow and coroutine started here runs in viewModelScope, so all of them are cancelled once
 * the ViewModel is cleared.
 */
class ChatViewModel(
    @JvmField val botId: String,
    @JvmField val fromHistory: Boolean,
    @JvmField val imCore: SocketViewModel,
    audioCore: TtsPlayer,
    speechCore: SpeechManager,
    @JvmField val messageDao: MessageDaos,
    @JvmField val chatsRepo: ChatRepository,
    @JvmField val characterRepo: CharacterRepository,
    @JvmField val userRepo: UserRepository,
) : ViewModel() {
    @JvmField
    val chatState =
        chatsRepo.observeChatByBotId(botId).asState(null, this.viewModelScope)

    /**
     * Read once at construction from SPUtils under the key image_ plus botId, so botId 42 reads
     * image_42; later writes to that preference do not update this state.
     */
    @JvmField
    val imageUrl =
        mutableStateOf(com.blankj.utilcode.util.SPUtils.getInstance("").getString("image_$botId"))

    @JvmField
    val introText =
        mutableStateOf<UiState>(DefaultIntroText)


    @JvmField
    val characterState2 = mutableStateOf<BalanceState>(EmptyBalance)

    @JvmField
    val errorState =
        mutableStateOf<Any?>(null)

    @JvmField
    val loadingState =
        mutableStateOf<Any?>(null)

    // --- VoiceSession ---
    @JvmField
    val session: VoiceSession = VoiceSession(
        botId,
        viewModelScope,
        VoiceSourceLambda(this, 0),
        ::sendMsg,
        ::checkDuration,
        audioCore,
        speechCore,
    )

    /**
     * Holds IdleState until the session's uiState flow emits its first value.
     */
    @JvmField
    val statusState =
        session.uiState.asState(IdleState, this.viewModelScope)

    /**
     * Elapsed call time in milliseconds, as written by DurationTicker; it stays 0 until the first
     * tick.
     */
    @JvmField
    val durationState =
        session.durationFlow.asState(0L, this.viewModelScope)

    @JvmField
    val isRecording =
        mutableStateOf(false)

    @JvmField
    val intimacyState =
        mutableStateOf(CharacterIntimacyModel(-1))

    @JvmField
    val balanceState =
        mutableStateOf(emptyList<Any>())

    // --- character ---
    @JvmField
    val characterState =
        mutableStateOf<MCharacter?>(null)

    @JvmField
    val messagesState =
        mutableStateOf<ActionListener>(EmptyMessages.instance)

    // Messages of this bot, newest first
    @JvmField
    val messagesFlow =
        app.compat.MergedFlowShim(
            app.compat.MergedFlowShim(messageDao.getMessagesFlow(botId), InitialCounterValue(3, null, 0)),
            MessageListUpdater(this)
        ).asState(emptyList<Any>(), this.viewModelScope)

    /**
     * The chat load waits 2000 ms before its first attempt, and an error left after the retries is
     * only logged, so the screen keeps its default state.
     */
    init {
        // Loaded on kotlinx.coroutines.Dispatchers.Default, retried up to 3 times with a 1000 ms pause
        onDispatcher(kotlinx.coroutines.Dispatchers.Default) { loadChat(this@ChatViewModel) }.retryWithDelay(3, 1000L)
            .onStart { delay(2000L) }
            .onEach { handleBotReply(it, this@ChatViewModel) }
            .catch { LogUtils.e("ChatViewModel: create chat failed", it) }
            .onCompletion { }
            .launchIn(this.viewModelScope)

        // The character (top bar, voice) is loaded on the IO dispatcher and published by
        // SetCharacterCoroutine, retried like the chat above.
        app.compat.MergedFlowShim(onDispatcher(kotlinx.coroutines.Dispatchers.IO) { loadCharacter(this@ChatViewModel) }.retryWithDelay(3, 1000L), SetCharacterCoroutine(this, null))
            .catch { LogUtils.e("ChatViewModel: load character failed", it) }
            .launchIn(this.viewModelScope)

        // Runs alongside the two flows above; none of these three loads waits for another.
        app.compat.CoroutineBuildersShim.launch(this.viewModelScope, null, null, LoadChatFlowCoroutine(this, null), 3)

        // Each event on the default channel is handed to a new ChatEventCollector, and collection
        // runs until the scope is cancelled.
        ChannelRegistry.defaultChannel.onEach { ChatEventCollector(this).collect(it) }
            .launchIn(this.viewModelScope)
    }

    /**
     * Only logs; the name prints as null if the character never loaded.
     */
    override fun onCleared() {
        val name = characterState.value?.name
        com.blankj.utilcode.util.LogUtils.e("VM: clear: $botId $name")
    }

    /**
     * Passed to VoiceSession as a callback; forwards to checkCallTimeout with the arguments
     * reordered, callTime first and level last.
     */
    fun checkDuration(level: String, callTime: Long) {
        checkCallTimeout(callTime, this, level)
    }

    /**
     * Each call launches a new coroutine, so repeated calls run side by side rather than replacing
     * one another.
     */
    fun refresh() {
        app.compat.CoroutineBuildersShim.launch(this.viewModelScope, null, null, LoadAndRefreshCoroutine(this, null), 3)
    }

    /**
     * Also handed to VoiceSession; the returned Job lets the caller cancel or wait for the send.
     */
    fun sendMsg(
        message: String,
        type: String
    ): Job {
        return this.viewModelScope.launch(block = SendTextMessage(this, message, type))
    }
}
