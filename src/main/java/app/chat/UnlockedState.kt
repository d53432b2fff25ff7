/*
 * Singleton UnlockState printed as "Unlocked"; equals holds only for this one object, and hashCode
 * returns a fixed constant to match.
 */
package app.chat

import com.example.ai.viewmodel.UnlockState

internal object UnlockedState : UnlockState() {
    override fun toString() = "Unlocked"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnlockedState) return false
        return true
    }

    override fun hashCode(): Int {
        return 256053027
    }
}
