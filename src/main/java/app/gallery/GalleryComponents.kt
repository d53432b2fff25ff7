/*
 * Shows a character's photos in a full-screen pager and draws a single photo according to its
 * unlock state. showPhotoGallery chooses the photo list and the starting page, then passes pager
 * state, sheet state and that list to GalleryPagesContent inside a screen scaffold under
 * GalleryTopBar. showImagePreview shows a spinner while loading, a zoomable image once unlocked,
 * and fades in UnlockAnimatedContent over a blurred request while locked. CharacterImages runs
 * showPhotoGallery with a composer the caller supplies.
 */
package app.gallery

import app.runtime.asComposable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.analytics.ConfigRepository
import app.pager.BitmapTransformation
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.sp
import app.chat.CharacterDetailViewModel
import app.chat.CharacterViewModel2
import app.chat.LoadingState
import app.chat.Locked
import app.chat.NoNeedState
import app.chat.UnlockedForVip
import app.chat.UnlockedState
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.viewmodel.UnlockState
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

object GalleryComponents {

    /**
     * Draws a "current/total" pill at the top center of a full-width box that sits at the bottom
     * of the parent; the box height comes from the top padding value.
     */
    @Composable
    fun BoxScope.showPageCounter(modifier: Modifier, pagerState: PagerState, padding: PaddingValues) {
        Box(
            app.compat.SizeModifierShim.height(
                app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f),
                padding.calculateTopPadding().value
            ).align(androidx.compose.ui.Alignment.Companion.BottomCenter).padding(16.dp),
            contentAlignment = androidx.compose.ui.Alignment.Companion.TopCenter
        ) {
            // Pages are zero-based, so the first of five pages reads "1/5".
            val page = "${pagerState.currentPage + 1}/${pagerState.pageCount}"
            Text(
                page,
                Modifier.clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.2f))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 14.sp,
                lineHeight = 14.sp
            )
        }
    }

    /**
     * Resolves the photo list and the start page, then lays out the screen; the detail view model
     * is created with botId, selected and the character as parameters.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun showPhotoGallery(
        botId: String,
        selected: Boolean,
        configFlow2: MCharacter,
        photos: MCharacter.Images? = null,
        startPhoto: MCharacter.Image?,
        viewModel: CharacterViewModel2 = koinInject(),
        detailViewModel: CharacterDetailViewModel = koinViewModel(
            parameters = { parametersOf(botId, selected, configFlow2) }
        )
    ) {
        val characterState = detailViewModel.character

        // Uses the passed images when that list is non-null and non-empty, otherwise the loaded
        // character's photo list; if both are missing the result is null. Recomputed only when the
        // character value changes.
        val dialogPhotos = remember(characterState.value) {
            photos?.images?.takeIf { it.isNotEmpty() }
                ?: characterState.value?.photoList
        }

        // indexOfFirst gives -1 when no URL matches, and coerceAtLeast turns that into page 0; a
        // match on the third photo gives 2.
        val startIndex = remember(startPhoto, characterState.value, dialogPhotos) {
            if (startPhoto != null) {
                dialogPhotos?.indexOfFirst {
                    it.fileUrl == startPhoto.fileUrl
                }?.coerceAtLeast(0) ?: 0
            } else {
                0
            }
        }

        // Starts hidden and is passed on to GalleryPagesContent as its sheet state.
        val dialogColors = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // The start index is used only when the pager state is first created. The page count
        // comes from dialogPhotos, the list that is displayed; an empty or missing list gives
        // 0 pages.
        val pagerState: PagerState = rememberPagerState(startIndex) {
            dialogPhotos?.size ?: 0
        }

        // Full screen: no status or navigation bar padding; default background, no FAB or bottom bar.
        val topBar: @Composable () -> Unit = {
                GalleryTopBar(characterState).invoke()
            }
        // Forwards the scaffold's inner padding to GalleryPagesContent along with the list and
        // pager state built above.
        val content: @Composable (PaddingValues) -> Unit = { padding ->
            GalleryPagesContent(
                photos = dialogPhotos,
                colors = dialogColors,
                pagerState = pagerState,
                viewModel = viewModel,
                botId = botId,
                selected = selected
            ).invoke(padding)
        }
        app.ui.common.ScreenScaffold.screenScaffold(0L, false, false, null, topBar as Function2<*, *, *>, null, content.asComposable<Function3<*, *, *, *>>(), currentComposer, 0, 41)
    }


    /**
     * [showPhotoGallery] for callers that pass the composer themselves (restart lambda:
     * app/subscription/BotCharacterLambda kind 1).
     */
    @JvmStatic
    fun CharacterImages(
        botId: String, selected: Boolean, character: MCharacter, images: MCharacter.Images?, image: MCharacter.Image?,
        viewModel: CharacterViewModel2, detailViewModel: CharacterDetailViewModel,
        composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // Wraps showPhotoGallery so it runs under the caller's composer; the incoming changed
        // flags are not forwarded.
        val body: @Composable () -> Unit = {
            showPhotoGallery(botId, selected, character, images, image, viewModel, detailViewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }
    /**
     * Draws one photo: a spinner while its unlock state loads, the full zoomable image when
     * unlocked, and a blurred view with unlock controls when locked.
     */
    @Composable
    fun showImagePreview(
        modifier: Modifier = Modifier,
        listState: PaddingValues,
        currentImage: MCharacter.Image,
        unlocked: UnlockState,
        onUnlock: () -> Unit,
        onClick: (Boolean) -> Unit
    ) {
        val context = LocalContext.current
        val zoomState = rememberZoomState()
        // Builds the blurred request once per image; only the locked view uses it.
        val imgReq = remember(currentImage) {
            val builder = ImageRequest.Builder(context)
            builder.data(currentImage.fileUrl)
            // Scale and blur are read from ConfigRepository when the request is built, falling
            // back to 0.25 and 20 when the config or a field is null.
            val galleryScale = app.analytics.ConfigRepository.getConfig()?.galleryScale ?: 0.25f
            val galleryBlur = app.analytics.ConfigRepository.getConfig()?.galleryBlur ?: 20
            builder.transformations(BitmapTransformation(galleryBlur, galleryScale))
            app.compat.CrossfadeShim.crossfade(builder)
            builder.build()
        }

        // The top padding value is applied both above and below the content.
        Box(Modifier.fillMaxSize().padding(vertical = listState.calculateTopPadding()), contentAlignment = androidx.compose.ui.Alignment.Companion.Center) {
            // These checks are independent, so a state that matches none of them and is not Locked
            // leaves the box empty.
            if (unlocked == LoadingState) {
                CircularProgressIndicator()
            }

            // The unlocked image loads the plain file URL without the blur transformation and can
            // be pinch-zoomed.
            if (unlocked == UnlockedState || unlocked == NoNeedState || unlocked == UnlockedForVip) {
                AsyncImage(
                    model = currentImage.fileUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().zoomable(zoomState),
                    contentScale = androidx.compose.ui.layout.ContentScale.Companion.Fit
                )
            }

            // Visibility uses a type check, so any Locked instance, whatever its price, fades the
            // locked view in, and leaving Locked fades it out.
            AnimatedVisibility(
                visible = unlocked is Locked,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                UnlockAnimatedContent(imgReq, unlocked, onUnlock, onClick).invoke(this)
            }
        }
    }
}
