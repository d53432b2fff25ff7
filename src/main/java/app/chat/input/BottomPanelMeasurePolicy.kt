/*
 * Sizes the bottom panel during layout. The child is measured with the incoming constraints, then
 * the reported height is chosen by panel type and is never less than currentHeight. For a Custom
 * panel that is not yet stabilized, each pass writes the requested height into the shared
 * ImeHeightState list and marks the panel stabilized once the value equals the list's average.
 * Keyboard and Hidden passes store the final height in ImeHeightState.lastIndex.
 */
package app.chat.input

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * 底部面板的测量策略。
 * 根据当前面板类型和 IME 高度状态计算面板高度。
 */
internal class BottomPanelMeasurePolicy(
    private val popupHeight: Float,
    private val minimumHeight: Dp,
    private val targetPanel: PanelType,
    private val currentHeight: Dp,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, outerConstraints: Constraints): MeasureResult {
        val placeable = measurable.measure(outerConstraints)
        val sidePadding = with(scope) { minimumHeight.roundToPx() }
        // For example, a popupHeight of 300f with minimumHeight rounding to 20 px gives 280f.
        val requestedHeightForAnimation = popupHeight - sidePadding
        @Suppress("UNCHECKED_CAST") val keyboardState = ImeHeightState.startHeights as MutableList<Int>
        val animatedHeight = when (targetPanel) {
            PanelType.Hidden -> 0
            is PanelType.Keyboard -> placeable.height
            is PanelType.Custom -> if (!targetPanel.stabilized) {
                val requestedHeight = requestedHeightForAnimation.toInt()
                keyboardState[ImeHeightState.count] = requestedHeight
                // count cycles through 0, 1 and 2, so the slots are overwritten in turn.
                ImeHeightState.count = (ImeHeightState.count + 1) % 3
                // 最近几次测量的高度一致且不为 0 时，认为面板高度已稳定
                if (requestedHeight == keyboardState.average().toInt() && requestedHeight != 0) {
                    targetPanel.stabilized = true
                }
                targetPanel.heightForAnimation
            } else {
                requestedHeightForAnimation.toInt()
            }
        }
        // For example, Hidden gives 0, which is raised to currentHeight in px; the width is always
        // the incoming maxWidth.
        val heightForAnimation = animatedHeight.coerceAtLeast(with(scope) { currentHeight.roundToPx() })
        if (targetPanel is PanelType.Keyboard) {
            ImeHeightState.lastIndex = heightForAnimation
        } else if (targetPanel is PanelType.Hidden) {
            ImeHeightState.lastIndex = heightForAnimation
        }
        return scope.layout(outerConstraints.maxWidth, heightForAnimation) {
            placeable.placeRelative(0, 0)
        }
    }
}
