/*
 * Holds the websocket state shared by the connect, loop, reconnect and send code: the lazily
 * created HTTP client, the current session and connected flag, and the Moshi adapter and DAO for
 * messages. It is its own coroutine scope on the IO dispatcher with a supervisor job, so one
 * failed child does not cancel the others. On creation it starts observing the default channel and
 * collecting process lifecycle changes.
 */
package app.speech

import app.analytics.ChannelRegistry
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ProcessLifecycleOwner
import app.api.ConfigValueProvider
import app.chat3.ChatRepository
import com.example.ai.model.po.IMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.data.dao.MessageDaos
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.coroutineScope

class SocketViewModel(
    moshi: Moshi,
    val chatsRepo: ChatRepository,
    val messageDao: MessageDaos
) : CoroutineScope {

    override val coroutineContext: CoroutineContext =
        kotlinx.coroutines.SupervisorJob() + Dispatchers.IO

    val lazyValue: Lazy<HttpClient> =
        lazy {
            ConfigValueProvider(7)() as HttpClient
        }

    /**
     * This is null whenever no session is open, and ReconnectWatcher treats null as a reason to
     * reconnect.
     */
    val sessionState =
        mutableStateOf<DefaultClientWebSocketSession?>(null)

    val messageAdapter: JsonAdapter<IMessage> =
        moshi.adapter(IMessage::class.java)

    val connectedState =
        mutableStateOf(
            false
        )

    val connectedFlow =
        connectedState

    var heartbeatJob: Job? = null
    /**
     * ReconnectWatcher replaces this job, cancelling the previous one first.
     */
    var connectJob: Job? = null

    /**
     * Stores the message and sends it on the open session, in this scope.
     */
    fun insertMessage(message: IMessage) {
        launch { SendMessage(message, this@SocketViewModel).invoke(this) }
    }

    init {

        ChannelRegistry.defaultChannel
            .onEach(observeMessages(this))
            .launchIn(this)

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.coroutineScope.launch {
            collectLifecycle(
                lifecycle,
                this@SocketViewModel
            )
        }
    }
}
