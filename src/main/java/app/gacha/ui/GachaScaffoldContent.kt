/*
 * Fills the scaffold body by reading the chat view model's current state and handing it to
 * animatedContent with a fade-in paired with a fade-out, so switching states cross-fades. Each
 * state is drawn by GachaStateContent, which receives the scaffold padding, view model, list
 * state, column count and spacing unchanged.
 */
package app.gacha.ui

import app.runtime.asComposable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import app.chat.CharacterChatViewModel
import app.chat.ViewState
import kotlin.jvm.internal.Intrinsics

/** Scaffold body that animates between the gacha states. */
class GachaScaffoldContent(
    @JvmField val viewModel: CharacterChatViewModel,
    @JvmField val listState: MutableState<Boolean>,
    @JvmField val columnCount: Int,
    @JvmField val spacing: Float,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val padding = p0 as PaddingValues
        val composer = p1 as androidx.compose.runtime.Composer
        var flags = (p2 as Number).toInt()
        Intrinsics.checkNotNullParameter(padding, "padding")
        // When the padding bits of the flags are unknown, they are set from
        // composer.changed(padding): 4 if it changed, 2 if not.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2
        }
        // The group is skipped only when the composer is skipping and the masked flags equal 18,
        // meaning bit 0 clear, padding marked 2 and bit 4 set.
        if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
            val value = viewModel.state.value as ViewState
            val transitionSpec: androidx.compose.animation.AnimatedContentTransitionScope<ViewState>.() -> androidx.compose.animation.ContentTransform =
                { fadeIn() togetherWith fadeOut() }
            app.compat.AnimatedContentClipShim.animatedContent<ViewState>(
                value,
                fillMaxSize,
                transitionSpec,
                null,
                "",
                null,
                app.compat.ComposableLambdaShim.rememberComposableLambda(
                    884283030,
                    GachaStateContent(padding, viewModel, listState, columnCount, spacing),
                    composer,
                ).asComposable<Function4<androidx.compose.animation.AnimatedContentScope, ViewState, androidx.compose.runtime.Composer, Int, Unit>>(),
                composer,
                1597872,
                40,
            )
        }
        return Unit
    }
}
