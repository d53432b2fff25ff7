package app.chat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ChannelRegistry
import app.chat3.MainApiHolder
import app.common.ReloadedAction
import app.flow.FlowCompletion
import app.network.apiFlow
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class CharacterViewModel(mainRepo: MainApiHolder) : ViewModel(), LifecycleEventObserver {
    val repository = mainRepo
    /**
     * Built on first access, so the state flow is only created once something reads it.
     */
    val uiState by lazy { MutableState(MainUiState) }
    val zoneData = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?>()
    val matchData = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?>()
    val errorData = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?>()
    val isLoading = mutableStateOf(false)

    init {
        // Registry events are collected in viewModelScope, so collection stops when this view
        // model is cleared.
        app.analytics.ChannelRegistry.defaultChannel
            .onEach { RegistryEventAction(this@CharacterViewModel).run(it) }
            .launchIn(viewModelScope)
        // Observes the whole process lifecycle; each event is handled in a new coroutine on
        // viewModelScope.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun switchZone(zoneId: String) {
        // Runs off the main thread; the start hook fires before the fetch, errors go to handler
        // type 0, and completion runs after the first result action.
        apiFlow(Dispatchers.Default) { ZoneFetchRequest(this@CharacterViewModel, zoneId).run() }
            .onStart {
                ZoneLoadStart(this@CharacterViewModel).run()
            }.catch {
                LoadErrorHandler(0, this@CharacterViewModel).emit(it)
            }.onEach {
                ZoneLoadedAction(this@CharacterViewModel, zoneId).run(it)
            }.onCompletion {
                FlowCompletion(0).run(it)
            }.onEach {
                ZoneResultAction(this@CharacterViewModel, zoneId).run(it)
            }.launchIn(viewModelScope)
    }

    fun reload() {
        // Same chain as switchZone but with error handler type 1, so reload failures are reported
        // differently.
        apiFlow(Dispatchers.Default) { ReloadRequest(this@CharacterViewModel).run() }
            .onStart {
                ReloadStart(this@CharacterViewModel).run()
            }.catch {
                LoadErrorHandler(1, this@CharacterViewModel).emit(it)
            }.onEach {
                ReloadedAction(this@CharacterViewModel).run(it)
            }.onCompletion {
                FlowCompletion(0).run(it)
            }.onEach {
                ReloadResultAction(this@CharacterViewModel).run(it)
            }.launchIn(viewModelScope)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        viewModelScope.launch {
            LifecycleEventAction(event, this@CharacterViewModel).run()
        }
    }
}
