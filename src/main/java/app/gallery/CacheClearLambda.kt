/*
 * Runs a tap detector with an empty handler on a pointer input scope, so taps there trigger no
 * action.
 */
package app.gallery

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class CacheClearLambda public constructor() {

    suspend operator fun invoke(scope: PointerInputScope): Unit {
        scope.detectTapGestures(onTap = { })
    }
}
