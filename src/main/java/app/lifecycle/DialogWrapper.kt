package app.lifecycle

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DialogWrapper(
    val onDismiss: (DialogWrapper) -> Unit,
    val onShow   : (DialogWrapper) -> Unit,
) : LifecycleEventObserver {
    /**
     * Null means the sheet has no content. Readers of content() recompose whenever this changes.
     */
    val visibility = mutableStateOf<(@Composable () -> Unit)?>(null)

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            // Clearing here empties the sheet when the observed owner is destroyed.
            Lifecycle.Event.ON_DESTROY -> {
                visibility.value = null
            }

            Lifecycle.Event.ON_CREATE -> {

            }

            Lifecycle.Event.ON_START -> {

            }

            Lifecycle.Event.ON_RESUME -> {

            }

            Lifecycle.Event.ON_PAUSE -> {

            }

            Lifecycle.Event.ON_STOP -> {

            }

            Lifecycle.Event.ON_ANY -> {

            }
        }

    }

    @Composable
    fun content() {
        // The transition compares lambdas by identity, so assigning a new lambda instance animates
        // even if it draws the same UI. A null target draws nothing.
        AnimatedContent(
            targetState = visibility.value,
            modifier = Modifier.fillMaxWidth(),
            label = "",
        ) { target ->
            target?.invoke()
        }
    }
}
