package app.chat.input

import androidx.compose.ui.layout.MeasureScope
import app.layout.OverlayPlacement
import app.ui.InputTextFields

/** Measures the second child and forces the first one to exactly the same size. */
object OverlayMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {

    override fun measure(
        scope: MeasureScope,
        element: List<androidx.compose.ui.layout.Measurable>,
        constraints: Long
    ): androidx.compose.ui.layout.MeasureResult {
        val fullContent = element[0]
        // The second child is measured first; its size then fixes the first child's size, so the
        // first child always matches it.
        val partialContent = element[1].Q(constraints)
        val width = partialContent.a
        val height = partialContent.b
        // A negative measured size is reported and then stops measurement with an exception.
        if (width < 0 || height < 0) {
            InputTextFields.throwError("width($width) and height($height) must be >= 0")
            throw NullPointerException()
        }
        // Minimum equals maximum on both axes, e.g. a 120x40 partial child forces a 120x40 full
        // child.
        val fixedConstraints = A6.b_2.E(width, width, height, height)
        val fullPlaceable = fullContent.Q(fixedConstraints)
        return g3.a_2.s(
            scope,
            partialContent.a,
            partialContent.b,
            OverlayPlacement(fullPlaceable, partialContent, 2)
        )
    }
}
