/*
 * Hosts panel content inside an animated transition and gives it a height through
 * BottomPanelMeasurePolicy. Only a Custom state animates toward the popup height from
 * LocalPopupHeight. Every other state passes 0f, so its height comes from the measured content or
 * from contentPadding.
 */
package app.chat.input

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import app.pager.PopupComposables.LocalPopupHeight

@Composable
internal fun AnimatedContentScope.PanelAnimatedContent(
    delta: Dp,
    contentPadding: Dp,
    state: PanelType,
    content: @Composable BoxScope.() -> Unit,
) {
    val panelHeight = LocalPopupHeight.current
    val targetPadding = if (state is PanelType.Custom) {
        animateFloatAsState(
            targetValue = panelHeight.value.toFloat(),
            animationSpec = spring(stiffness = 10000f),
            label = "",
        ).value
    } else {
        0f
    }
    // The policy is keyed on the animated value, so a new policy is built on each animation frame
    // and layout reruns with it.
    val customShape = remember(targetPadding, delta, state, contentPadding) {
        BottomPanelMeasurePolicy(
            popupHeight = targetPadding,
            minimumHeight = delta,
            targetPanel = state,
            currentHeight = contentPadding,
        )
    }
    Box(
        modifier = Modifier.layout(customShape),
        content = {
            if (state is PanelType.Keyboard) {
                content()
            }
        },
    )
}
