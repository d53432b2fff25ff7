/*
 * Factory functions that each capture one dependency and return a composable content lambda for a
 * given scope. The five lambdas are a full-size cropped media image, a bottom sheet's content, an
 * intimacy level sheet, a dimmed player overlay, and a dark scaffold. The returned lambdas share
 * no state. Each reads its captured object only when it composes, so values such as the view
 * model's intimacy and level lists reflect their state at composition time, not at factory time.
 */
package app.subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import app.character.CharacterViewModel
import app.common.ErrorView
import app.intimacy.IntimacyLevelSheet
import app.media.MediaAnimation
import app.media.MediaImage
import app.media.MediaSource
import app.player.PlayerController
import app.request.MediaRequest
import app.scaffold.AppScaffold
import app.sheet.BottomSheetController
import app.state.LoadState
import app.state.ScreenState

// The content lambdas of PremiumSectionLambda.kt that nothing in the tree calls, moved here unchanged:
// they wait on lost app classes (CharacterViewModel, IntimacyLevelSheet, BottomSheetController,
// PlayerController, AppScaffold, ScreenState, ScreenTopBar, MediaRequest, MediaImage).

fun mediaImageContent(request: MediaRequest): @Composable AnimatedVisibilityScope.() -> Unit = {
    MediaImage(request, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}

/**
 * The returned lambda does not use its ColumnScope receiver and delegates drawing entirely to the
 * controller's Content.
 */
fun bottomSheetContent(sheet: BottomSheetController): @Composable ColumnScope.() -> Unit = {
    sheet.Content()
}

/**
 * A missing intimacy value falls back to level 0; the sheet closes itself through hide() on the
 * receiving controller.
 */
fun intimacySheetContent(viewModel: CharacterViewModel): @Composable BottomSheetController.() -> Unit = {
    val likeLevel = viewModel.intimacy.value?.likeLv ?: 0
    IntimacyLevelSheet(null, likeLevel, viewModel.intimacyLevels.value) {
        // Because hide resolves on the receiving controller rather than on anything captured, the
        // same lambda works with whichever controller shows it.
        hide()
    }
}

/**
 * Dims the screen at 50% black; the empty tap detector consumes taps so they do not reach content
 * beneath the overlay.
 */
fun playerOverlayContent(player: PlayerController): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
            .pointerInput(Unit) {
                // Keyed on Unit, the pointer input block is not restarted on recomposition, so the
                // detector stays installed for the Box's whole lifetime.
                detectTapGestures { }
            }
    ) {
        // The factory runs once per view creation, so the player view is not recreated on
        // recomposition.
        AndroidView(
            factory = { context -> player.createView(context) },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Wraps the given content in a scaffold with a fixed dark background and a top bar built from the
 * screen state.
 */
fun darkScaffoldContent(state: ScreenState): @Composable (@Composable () -> Unit) -> Unit = { content ->
    AppScaffold(null, null, null, Color(0xFF0B031B), { ScreenTopBar(state) }) {
        // content is the composable supplied when the returned lambda is invoked. It becomes the
        // scaffold body beneath the top bar derived from state.
        content()
    }
}
