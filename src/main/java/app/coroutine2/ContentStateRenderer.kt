/*
 * Composable body for animated content that draws by kind. Kind 0 treats the value as an image
 * address and draws it cropped to fill; any other kind treats it as a UiActionBase screen state.
 * Loading, empty and error states show a status view, and a success state shows a full-size
 * background that cycles through its images through bannerAutoSwipe. The companion holds one
 * shared instance per kind.
 */
package app.coroutine2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.EmptyContentState
import app.chat.ErrorState3
import app.chat.LoadingContentState
import app.chat.SuccessState
import app.chat.UiActionBase
import app.input.DrawerScaffold
import coil3.compose.AsyncImage
import app.ui.main.DispatchingMapper
import androidx.compose.ui.layout.ContentScale
import components.BackgroundHelper
import app.ui.common.PlaceholderMessage
import util.ListUtils

class ContentStateRenderer(
    val kind: Int,
) : @Composable (AnimatedContentScope, Any) -> Any {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        value: Any
    ): Any {
        when (this.kind) {
            0 -> {
                AsyncImage(
                    model = DrawerScaffold.rememberImageModel(value as String, transform = DispatchingMapper(19)),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            else -> {
                // This when is a statement, so a UiActionBase that matches none of the branches
                // draws nothing.
                when (val state = value as UiActionBase) {
                    LoadingContentState -> {
                        PlaceholderMessage.StatusView(
                            status = "loading"
                        )
                    }

                    EmptyContentState -> {
                        PlaceholderMessage.StatusView(
                            status = "empty"
                        )
                    }

                    is ErrorState3 -> {
                        PlaceholderMessage.StatusView(
                            status = "error",
                            errorMessage = state.message
                        )
                    }

                    is SuccessState -> {
                        // The image list is recomputed only when the state object changes.
                        val aBackgroundImages = remember(state) {
                            state.model.bgImgs
                        }

                        // Kept without a key, so the position carries over when a new SuccessState
                        // arrives; the lookup below goes through ListUtils.getOrNull.
                        val index = remember { mutableStateOf(0) }

                        // Keyed on the index, so each advance restarts the effect and schedules
                        // the next one: with three images and index 2 the next value is (2 + 1) %
                        // 3 = 0, which loops back to the start.
                        LaunchedEffect(
                            index.value
                        ) { bannerAutoSwipe(state, index, aBackgroundImages) }

                        BackgroundHelper.BackgroundImage(
                            url = ListUtils.getOrNull(index.value, aBackgroundImages),
                            modifier = Modifier.fillMaxSize(),
                            contentScale = DispatchingMapper(20),
                            bgColor = "",
                            placeholder = ModeConstants.primary
                        )
                    }
                }
            }
        }
        return Unit
    }
    companion object {
        @JvmField
        val LOADING_SKELETON = ContentStateRenderer(1)

        @JvmField
        val BUTTON_FRACTION = ContentStateRenderer(0)
    }
}
