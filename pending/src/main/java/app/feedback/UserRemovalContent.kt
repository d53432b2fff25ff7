package app.feedback

import androidx.compose.runtime.Composable
import app.chat.ChatViewModel
import v1.ClockInCard

/**
 * Passes size, view model and callback through to ClockInCard unchanged.
 */
@Composable
fun UserRemovalContent(size: Float, userVM: ChatViewModel, removing: () -> Unit) {
    ClockInCard(size, userVM, removing)
}
