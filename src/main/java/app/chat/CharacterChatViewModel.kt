/*
 * Holds the view state for one character's chat screen and starts its background work as soon as
 * it is built. The property initializers run before the init block, so isLoading already mirrors
 * the rewarded-ad loader's isLoading flag, starting at true. The init block then traces every
 * event on the default analytics channel and hands it to a CoinUpdateCollector bound to this view
 * model, and launches a StartupCollector in viewModelScope.
 */
package app.chat

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.RewardedAdHolder
import app.analytics.ChannelRegistry
import app.chat3.CharacterRepository
import app.flow.asState
import app.flow.traceEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CharacterChatViewModel(
    val botId: String,
    val characterRepo: CharacterRepository,
    private val  userVM: SlideChatViewModel,
) : ViewModel() {

    var loadJob: Job? = null

    @JvmField
    val state = mutableStateOf<ViewState>(GachaLoading)
    private val adHolder by lazy { RewardedAdHolder() }
    /**
     * Reading adHolder here forces the lazy holder to be created during construction.
     */
    val isLoading = adHolder.loader.state
        .map { it.isLoading }
        .asState(true, viewModelScope)
    val count = mutableIntStateOf(0)

    init {
        val collector = CoinUpdateCollector(this)
        app.analytics.ChannelRegistry.defaultChannel
            .onEach { traceEvent(it) }
            .onEach { collector.emit(it) }
            .launchIn(viewModelScope)
        app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, StartupCollector(this, null), 3)
    }

}
