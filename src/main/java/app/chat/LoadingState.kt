/*
 * Singleton UnlockState printed as "Loading"; equals holds only for this one object, and hashCode
 * returns a fixed constant to match.
 */
package app.chat

import com.example.ai.viewmodel.UnlockState

internal object LoadingState : UnlockState() {
    override fun toString() = "Loading"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingState) return false
        return true
    }

    override fun hashCode(): Int {
        return 1875735804
    }
}
