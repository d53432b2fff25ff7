/*
 * Returns a composable that lays out five numbered buttons in a row; onResult is cast to an Int
 * callback each time the lambda composes.
 */
package app.rating

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Content of the rating dialog: one button per rate 1..5; a click hands the rate to [onResult].
 * [kind] 0 is the only variant called.
 */
@Suppress("UNCHECKED_CAST")
fun RatingDialogContent(kind: Int, onResult: Function1<*, *>?): @Composable () -> Unit = {
    val callback = onResult as ((Int) -> Any?)?
    Row {
        for (rate in 1..5) {
            // A null onResult leaves the buttons inert. Otherwise each click passes its own rate;
            // for example, the third button sends 3.
            TextButton(onClick = { callback?.invoke(rate) }) {
                Text(rate.toString())
            }
        }
    }
}
