/*
 * Picks the image view for an UnlockState: a spinner while loading, a full clickable image when no
 * unlock is needed, the image under an unlock overlay when locked, a card with a corner badge for
 * the UnlockedState and UnlockedForVip objects, and nothing for ErrorState6. Images load through a
 * remembered request with crossfade. The caller's modifier reaches only the cards of the two badge
 * branches, and every other branch fills the available space.
 */
package app.tips

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat.ErrorState6
import app.chat.LoadingState
import app.chat.Locked
import app.chat.NoNeedState
import app.chat.UnlockedForVip
import app.chat.UnlockedState
import app.chat.ui5.UnlockOverlay
import app.image.rememberImageRequest
import coil3.compose.AsyncImage
import coil3.request.crossfade
import com.example.ai.viewmodel.UnlockState

/**
 * Picks the image view for the current unlock state; modifier is applied only to the Card in the
 * locked states.
 */
@Composable
fun AnimatedContentScope.UnlockStateContent(
    state: UnlockState,
    imageModel: Any?,
    onImageClick: () -> Unit,
    onDismiss: () -> Unit,
    onUnlock: (Boolean) -> Unit,
    modifier: Modifier
) {
    // LoadingState, NoNeedState and Locked are matched by type, while UnlockedState,
    // UnlockedForVip and ErrorState6 are matched as single objects by equality.
    when (state) {
        is LoadingState -> {
            // A spinner replaces the image until the unlock state resolves.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The spinner is given no progress value, so it keeps spinning until the state
                // changes.
                CircularProgressIndicator()
            }
        }
        is NoNeedState -> {
            // Only the unlocked image is clickable across its full area.
            val request = rememberImageRequest(imageModel) { crossfade(true) }
            // Crop fills the whole area while keeping the aspect ratio, cutting off whatever
            // overflows.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onImageClick() },
                contentScale = ContentScale.Crop
            )
        }
        is Locked -> {
            // The image stays behind the confirm overlay as context for the unlock.
            val request = rememberImageRequest(imageModel) { crossfade(true) }
            // The box centres its children, and later children draw on top, so the overlay sits
            // over the full-size image.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // This image has no click modifier here.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The amount is passed as text; the two unlock callbacks call onUnlock with true
                // and false.
                UnlockOverlay(Modifier, state.price.toString(), onDismiss, { onUnlock(true) }, { onUnlock(false) })
            }
        }
        // Locked and VipLocked share this layout and differ only in badge icon and tint.
        UnlockedState -> {
            // Each branch remembers its own request at its own call site, so switching state
            // composes a fresh one.
            val request = rememberImageRequest(imageModel) { crossfade(true) }
            Box(Modifier.fillMaxSize()) {
                // The card still forwards clicks, so a locked image can start the unlock flow.
                Card(onClick = onImageClick, modifier = modifier, shape = RoundedCornerShape(8.dp)) {
                    // The card's 8 dp rounded shape clips the image inside it.
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // The badge is pulled 10 dp in from the top-right corner so it sits over the
                // image.
                Icon(
                    painter = painterResource(id = 2131231086),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .offset(x = (-10).dp, y = 10.dp)
                        .align(Alignment.TopEnd),
                    tint = Color.White
                )
            }
        }
        // Same layout as Locked, with a purple-tinted badge.
        UnlockedForVip -> {
            // This branch differs from the UnlockedState branch only in the badge's drawable and
            // its tint.
            val request = rememberImageRequest(imageModel) { crossfade(true) }
            Box(Modifier.fillMaxSize()) {
                Card(onClick = onImageClick, modifier = modifier, shape = RoundedCornerShape(8.dp)) {
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // The badge is drawn after the card, so it sits above it. TopEnd alignment
                // followed by an offset of -10 and +10 dp moves it 10 dp left and 10 dp down from
                // that corner.
                Icon(
                    painter = painterResource(id = 2131231120),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .offset(x = (-10).dp, y = 10.dp)
                        .align(Alignment.TopEnd),
                    tint = Color(0xFF7948E8)
                )
            }
        }
        // Draws nothing when no unlock is needed.
        ErrorState6 -> {}
    }
}
