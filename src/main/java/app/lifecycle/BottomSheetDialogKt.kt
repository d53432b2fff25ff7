/*
 * Lets an activity show one bottom sheet at a time. setBottomSheetContent wraps the screen in a
 * ModalBottomSheetLayout, gives descendants a DialogWrapper through LocalSheetDialogHost, and
 * records that wrapper in sheetDialogs while the composition lives. The sheet draws whatever
 * composable is held in the wrapper's visibility state. The wrapper's onShow and onDismiss
 * callbacks move the sheet state through SheetScopeInvoker, on a coroutine scope tied to this
 * composition.
 */
package app.lifecycle

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.util.WeakHashMap

/**
 * Reading this without a provider throws. The nullable type allows a caller to provide null
 * explicitly.
 */
val LocalSheetDialogHost = staticCompositionLocalOf<DialogWrapper?> {
    error("current not found sheet dialog stack!")
}

/**
 * Keys are held weakly, so an entry does not keep its activity alive. Each activity maps to a
 * single wrapper, and a later registration replaces the earlier one.
 */
internal val sheetDialogs = WeakHashMap<ComponentActivity, DialogWrapper>()

/**
 * Hosts [content] in a modal bottom sheet layout whose sheet shows the content held by a [DialogWrapper].
 */
@Composable
fun ComponentActivity.setBottomSheetContent(content: @Composable () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts Hidden, so nothing shows until a callback moves it.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The wrapper is rebuilt only when state changes, so its callbacks keep pointing at this sheet
    // and scope. onDismiss (kind 0) hides the sheet and clears its content. onShow (kind 1)
    // settles the sheet.
    val wrapper = remember(state) {
        DialogWrapper(
            onDismiss = SheetScopeInvoker(0, state, coroutineScope),
            onShow = SheetScopeInvoker(1, state, coroutineScope),
        )
    }

    ModalBottomSheetLayout(
        sheetState = state,
        modifier = Modifier.fillMaxSize(),
        content = {
            CompositionLocalProvider(LocalSheetDialogHost provides wrapper) {
                content()
            }
        },
        sheetContent = { wrapper.content() },
        sheetBackgroundColor = MaterialTheme.colors.background,
        scrimColor = Color.Black.copy(alpha = 0.5f),
    )

    // Keyed on Unit, so the wrapper is registered once on entering composition and unregistered
    // when it leaves.
    DisposableEffect(Unit) {
        sheetDialogs[this@setBottomSheetContent] = wrapper
        onDispose {
            sheetDialogs.remove(this@setBottomSheetContent)
        }
    }
}
