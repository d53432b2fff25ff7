/*
 * Keeps an observable list of composable dialog contents and turns each entry into a shown dialog.
 * addContent appends to the list. renderContents composes one keyed dialog per entry and shows it
 * once. Each dialog's dismiss callback removes its entry, so the next recomposition drops that
 * dialog. As a lifecycle observer, the stack empties on ON_DESTROY and ignores every other event.
 */
package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.router.rememberDialog

class DialogStack(private val properties: DialogProperties) : LifecycleEventObserver {
    val contents = mutableStateListOf<ComposableLambda>()

    @Composable
    fun renderContents() {
        val iterator = contents.listIterator()
        while (iterator.hasNext()) {
            val content = iterator.next()
            // Keying on the lambda keeps each dialog's remembered state attached to its own entry
            // when earlier entries are removed.
            key(content) {
                // Every dialog shares the stack's properties. Dismissing removes the first entry
                // equal to this content.
                val dialog = rememberDialog(properties, { contents.remove(content) }, content)
                // Runs once when the keyed group enters composition, so show is called once per
                // entry rather than on each recomposition.
                LaunchedEffect(Unit) {
                    dialog.show()
                }
            }
        }
    }

    fun addContent(content: ComposableLambda) {
        contents.add(content)
    }

    /**
     * Drops every queued dialog, which closes the ones showing.
     */
    fun clear() {
        contents.clear()
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                contents.clear()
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
}
