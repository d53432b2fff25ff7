/*
 * A composable lambda that shows one picked image full width, fitted within its bounds. It picks
 * the image from the shared list by the shared selected index and skips when its inputs are
 * unchanged.
 */
package picker

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** Content of the image grid's preview dialog: the picked image at the selected index, full width. */
class PickerSheetContent(
    private val kind: Int,
    private val selectedIndex: MutableIntState,
    private val images: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the usual skip test: when the low two bits of changed equal 2 and the composer
        // is skipping, the previous output is reused.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Both states are read inside the body, so a change to the index or the list recomposes
        // the preview. An out-of-range index, for example 3 with three images, gives a null model.
        // The list must hold Uri values or the cast fails.
        val body: @Composable () -> Unit = {
            val uri = (images.value as List<*>).getOrNull(selectedIndex.intValue) as Uri?
            AsyncImage(uri, null, Modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
