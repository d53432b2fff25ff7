/*
 * A singleton error case of UnlockState that equals only itself, has a fixed hash and prints as
 * "Error".
 */
package app.chat

import com.example.ai.viewmodel.UnlockState

object ErrorState6 : UnlockState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ErrorState6
    }

    override fun hashCode(): Int = 2064864712

    override fun toString() = "Error"
}
