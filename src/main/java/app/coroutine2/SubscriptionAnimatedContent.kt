/*
 * Draws the subscription card for one side of an animated Boolean switch. True picks the second
 * item of goodsList with the given fraction, and false picks the first with fraction 0. Nothing is
 * drawn when the list is null or the lookup yields null.
 */
package app.coroutine2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat.SuccessState
import app.event.persistence.CharacterPanel
import com.example.ai.model.dto.Subscription
import util.ListUtils

class SubscriptionAnimatedContent(
    val onClick: (Any?) -> Unit,
    val contentState: SuccessState,
    val fraction: Float
) : @Composable (AnimatedContentScope, Any) -> Any {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        value: Any
    ): Any {
        val stateValue = value as Boolean

        // Keyed on the flag, so the item is chosen again only when the flag flips.
        val selectedStock = remember(stateValue) {
            contentState.model.goodsList
                ?.let { ListUtils.getOrNull(if (stateValue) 1 else 0, it) }
        }

        val animFraction = remember(stateValue) {
            if (!stateValue) 0f else fraction
        }

        if (selectedStock != null) {
            CharacterPanel.SubscriptionCard(
                null,
                selectedStock,
                animFraction,
                { onClick(it) }
            )
        }

        return Unit
    }
}
