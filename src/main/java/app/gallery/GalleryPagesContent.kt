/*
 * Renders the gallery body: a centered "No Images Yet." message for an empty list, or a modal
 * bottom sheet layout that wraps GalleryScreenLambda with the pager state, scaffold padding,
 * photos, botId and selected. The sheet has no content of its own and is driven by the sheet state
 * that showPhotoGallery creates hidden.
 */
package app.gallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.chat.CharacterViewModel2
import com.example.ai.model.dto.main.MCharacter

// GalleryPagesContent composable
@OptIn(ExperimentalMaterialApi::class)
class GalleryPagesContent(
    val photos: List<MCharacter.Image>?,
    val colors: ModalBottomSheetState,
    val pagerState: PagerState,
    val viewModel: CharacterViewModel2,
    val botId: String,
    val selected: Boolean
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Only a non-null empty list shows the message; a null list takes the other branch and
        // reaches GalleryScreenLambda as an empty list through orEmpty.
        if (photos?.isEmpty() == true) {
            // show empty box
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = androidx.compose.ui.Alignment.Companion.Center
            ) {
                Column(verticalArrangement = app.compat.ArrangementShim.top, horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally) {
                    Text(
                        "No Images Yet.",
                        color = Color.White,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        } else {
            // The sheet's own content is empty; when the sheet is shown, the scrim darkens the
            // pages behind it with 80% black.
            ModalBottomSheetLayout(
                sheetContent = {},
                modifier = Modifier.fillMaxSize(),
                sheetState = colors,
                scrimColor = Color.Black.copy(alpha = 0.8f)
            ) {
                // call GalleryScreenLambda
                GalleryScreenLambda(pagerState, padding, photos.orEmpty(), viewModel, botId, selected).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
