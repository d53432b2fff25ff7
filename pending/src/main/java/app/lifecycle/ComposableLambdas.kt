/*
 * Holds four composable lambdas with an Any receiver: two draw nothing, one draws
 * StateContent(null) and one draws SheetContent().
 */
package app.lifecycle

import androidx.compose.runtime.Composable

object ComposableLambdas {
    val unitLambda: @Composable Any.(Any) -> Unit = {}
    val nullLambda: @Composable Any.(Any?) -> Unit = {}
    val stateLambda: @Composable Any.(Any) -> Unit = { StateContent(null) }
    val sheetLambda: @Composable Any.(Any) -> Unit = { SheetContent() }
}
