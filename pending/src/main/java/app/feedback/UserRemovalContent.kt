/*
 * Passes the size, the view model and the removal callback unchanged to ClockInCard.
 */
package app.feedback

import androidx.compose.runtime.Composable
import app.chat.SlideChatViewModel
import v1.ClockInCard

@Composable
fun UserRemovalContent(size: Float, userVM: SlideChatViewModel, removing: () -> Unit) {
    ClockInCard(size, userVM, removing)
}
