/*
 * A view model that loads home data and zone data, with isLoading tracking each load and uiState
 * receiving results and mapped errors. On creation it reloads whenever the default analytics
 * channel emits a LoginStatus event, and it observes the process lifecycle, launching a
 * LifecycleCreateCoroutine for every lifecycle event. switchZone and reload run their requests on
 * Dispatchers.Default and collect them in viewModelScope, so work stops when the view model is
 * cleared.
 */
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
import app.flow.StateValueFlow
import app.flow.onDispatcher as apiFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class CharacterViewModel(mainRepo: MainApiHolder) : ViewModel(), LifecycleEventObserver {
    val repository = mainRepo
    val mainRepo = mainRepo
    /**
     * The lazy holder builds the state flow on first access to uiState.value, which both the error
     * and result paths use.
     */
    @Suppress("UNCHECKED_CAST")
    // (DispatchingThunk kind 11) a state flow starting at MainUiState, with no settings target.
    val uiState: Lazy<StateValueFlow> = lazy { StateValueFlow(kotlinx.coroutines.flow.MutableStateFlow(MainUiState), app.flow.SetStateValueLambda(null)) }
    val zoneData = androidx.compose.runtime.snapshots.SnapshotStateMap<String, Any?>()
    val matchData = androidx.compose.runtime.snapshots.SnapshotStateMap<String, Any?>()
    val errorData = androidx.compose.runtime.snapshots.SnapshotStateMap<String, Any?>()
    /**
     * onStart sets it true and onCompletion sets it false, and onCompletion runs on success,
     * failure and cancellation alike.
     */
    val isLoading = mutableStateOf(false)

    init {
        app.analytics.ChannelRegistry.defaultChannel
            .onEach { if (it is app.chat.event.LoginStatus) reload() }
            .launchIn(viewModelScope)
        // The observer must be registered so onStateChanged receives app-wide lifecycle events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun switchZone(zoneId: String) {
        apiFlow(Dispatchers.Default) { FetchDataContinuation(this@CharacterViewModel, zoneId).run() }
            .onStart {
                isLoading.value = true
            }.onEach {
                LoadModulesContinuation(it, this@CharacterViewModel, zoneId).run()
            }.catch {
                uiState.value.updateValue(ErrorToMessageMapper(it, null) as suspend (Any?) -> Any?)
            }.onCompletion {
                isLoading.value = false
            }.launchIn(viewModelScope)
    }

    fun reload() {
        apiFlow(Dispatchers.Default) { repository.mainApi.fetchHome() }
            .onStart {
                isLoading.value = true
            }.catch {
                uiState.value.updateValue(ErrorToMessageMapper(it, null) as suspend (Any?) -> Any?)
            }.onEach {
                uiState.value.updateValue(ListResultMapper(it, null) as suspend (Any?) -> Any?)
            }.onCompletion {
                isLoading.value = false
            }.launchIn(viewModelScope)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each event starts its own coroutine, so handlers for successive events may overlap.
        viewModelScope.launch {
            (LifecycleCreateCoroutine(event, this@CharacterViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }
}
