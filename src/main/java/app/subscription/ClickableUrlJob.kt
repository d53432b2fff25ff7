/*
 * Serves as a pointer-input block that turns taps into the action built for a ClickableUrlItem.
 */
package app.subscription

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.main.ActionLambda
import com.example.ai.model.dto.purchase.ClickableUrlItem

class ClickableUrlJob(private val item: ClickableUrlItem) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        @Suppress("UNCHECKED_CAST")
        val onTap = ActionLambda(item, 4) as (Offset) -> Unit
        // detectTapGestures suspends and keeps handling taps until the pointer-input coroutine is
        // cancelled.
        scope.detectTapGestures(onTap = onTap)
    }
}
