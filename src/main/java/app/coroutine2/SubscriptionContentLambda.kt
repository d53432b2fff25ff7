/*
 * Holds the arguments for one subscription card as a composable call object; invoking it passes
 * modifier, stock, animStage and onSubscribeClick straight to CharacterPanel.SubscriptionCard.
 */
package app.coroutine2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.event.persistence.CharacterPanel
import com.example.ai.model.dto.Subscription

class SubscriptionContentLambda(
    val modifier: Modifier?,
    val stock: Subscription,
    val animStage: Float,
    val onSubscribeClick: (Any?) -> Unit,
    val clickCallback: Int
) {
    @Composable
    operator fun invoke() {
        CharacterPanel.SubscriptionCard(
            modifier,
            stock,
            animStage,
            onSubscribeClick
        )
    }
}
