/*
 * Singleton UnlockState printed as "NoNeed"; equals holds only for this one object, and hashCode
 * returns a fixed constant to match.
 */
package app.chat

import com.example.ai.viewmodel.UnlockState

internal object NoNeedState : UnlockState() {
    override fun toString() = "NoNeed"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoNeedState) return false
        return true
    }

    override fun hashCode(): Int {
        return -159893961
    }
}
