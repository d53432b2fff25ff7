/*
 * Composable body that takes padding values, composes four slot lambdas to obtain the edit,
 * delete, more and select callbacks, and shows AnimatedPanelContent in an animated visibility
 * block that is visible whenever isHidden returns false. One remembered expanded flag is shared
 * with the panel and its gesture handler.
 */
package chat.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class PaddingContent(
    val topBar: (androidx.compose.runtime.Composer, Int) -> Any?,
    val bottomBar: (androidx.compose.runtime.Composer, Int) -> Any?,
    val bodyContent: (androidx.compose.runtime.Composer, Int) -> Any?,
    val floatingAction: (androidx.compose.runtime.Composer, Int) -> Any?,
    val isHidden: () -> Boolean,
    val scope: CoroutineScope,
    val chatState: androidx.compose.foundation.lazy.LazyListState,
    val onAppear: () -> Unit
) : (androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // When the caller's flags leave the padding bits (mask 6) unset, the result of
        // composer.f(padding) adds 4 or 2; for changed = 0, dirty becomes 4 or 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2)
        }
        // Skipping needs bit 16 and bit 2 set with bit 1 clear, plus composer.x() true: dirty 18
        // can skip, while 20 gives 20 and 19 = 16 and recomposes.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).x()) {
            composer.skipToGroupEnd()
        } else {
            // Each slot is composed to obtain one of the list callbacks
            val onEdit = topBar(composer, 0) as (String) -> Unit
            val onDelete = bottomBar(composer, 0) as (String) -> Unit
            val onMore = bodyContent(composer, 0) as (String) -> Unit
            val onSelect = floatingAction(composer, 0) as (String) -> Unit
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(669753542)
            var state = composerImpl.rememberedValue()
            // No key is given, so the flag is created as true once and the same state instance is
            // reused on every later pass.
            if (state == androidx.compose.runtime.Composer.Companion.Empty) {
                state = mutableStateOf(true, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(state)
            }
            val expanded = state as androidx.compose.runtime.MutableState<Boolean>
            composerImpl.endReplaceGroup()
            val fill = app.compat.SizeModifierShim.fillMaxSize
            val visible = !isHidden()
            val exit = app.animation2.B_2.c(null, 3)
            // A new AnimatedPanelContent is built on each pass and handed to
            // rememberComposableLambda under a fixed key; onAppear fills its onDismiss slot.
            app.compat.AnimatedVisibilityShim.animatedVisibility(
                visible,
                fill,
                app.animation2.B_2.b(null, 3),
                exit,
                "",
                app.compat.ComposableLambdaShim.rememberComposableLambda(
                    -1229475361,
                    AnimatedPanelContent(padding, scope, chatState, onAppear, onEdit, onDelete, onMore, onSelect, expanded),
                    composerImpl
                ),
                composerImpl,
                224688,
                0
            )
        }
    }
}
