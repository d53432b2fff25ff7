/*
 * Forwards its arguments to ReportContentLambda kind 6 and invokes it with the caller's composer
 * and changed mask as given, so that lambda's own recomposition rules apply unchanged.
 */
package app.gallery

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.chat.ReportContentLambda

/**
 * The "Select count" panel (app/ui/chat/ReportContentLambda kind 6: x100 ... x1); the picked count
 * goes to [onResult]. A null [modifier] stands for Modifier.
 */
object ItemRenderer {
    @JvmStatic
    fun render(modifier: Modifier?, onResult: Function1<*, *>, composer: Composer, changed: Int) {
        ReportContentLambda(6, modifier ?: Modifier, onResult).invoke(composer, changed)
    }
}
