/*
 * The private constructor leaves instance as the only object, and enabled is one companion-level
 * Compose state that starts false.
 */
package Y6

import androidx.compose.runtime.mutableStateOf

/**
 * The ads switch of the main screen. Nothing in the tree turns ads on, so they stay off.
 */
class AdsControl private constructor() {
    companion object {
        @JvmField
        val instance = AdsControl()

        @JvmField
        val enabled = mutableStateOf(false)
    }
}
