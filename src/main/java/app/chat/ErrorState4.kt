/*
 * Error view state holding a message and an optional retry action.
 */
package app.chat

data class ErrorState4(
    val msg: String,
    val onRetry: (() -> Unit)? = null,
) : ViewState2() {
    override fun toString(): String = "Error(msg=$msg, onRetry=$onRetry)"
}
