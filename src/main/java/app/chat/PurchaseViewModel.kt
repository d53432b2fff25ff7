/*
 * Exposes a Compose state that starts as LoadedState and begins a refresh as soon as the view
 * model is built.
 */
package app.chat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.PurchaseHolder
import kotlinx.coroutines.Job

class PurchaseViewModel(
    val purchaseRepo: PurchaseHolder
) : ViewModel() {

    @JvmField
    val state =
        mutableStateOf<Tagged>(LoadedState)

    init {
        refresh()
    }

    fun refresh(): Job {

        // Each call starts a separate job running LaunchInitAction, with viewModelScope passed to
        // the shim; the returned Job lets callers wait on it or cancel it.
        return app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, LaunchInitAction(this, null), 3)
    }
}
