/*
 * A click handler object that forwards to the owner's OnBackPressedDispatcher, so registered
 * callbacks such as BackHandler run before the activity's default back handling.
 */
package app.navigation

import androidx.activity.OnBackPressedDispatcherOwner

/**
 * A back button's click: hands a back press to the dispatcher of [owner] (the composition's
 * LocalOnBackPressedDispatcherOwner), as the system back key does.
 */
class BackPressAction(
    private val owner: OnBackPressedDispatcherOwner?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A null owner, or an owner with no dispatcher, makes the click do nothing.
        owner?.onBackPressedDispatcher?.onBackPressed()
    }
}
