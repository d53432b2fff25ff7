/*
 * Renders the body of a bot image message for one unlock state. It shows a centered spinner while
 * loading, the cropped picture loaded by Coil from the label URL in the NoNeed and unlocked
 * states, and, when locked, the picture under an UnlockOverlay with an optional reward ad. Only
 * the NoNeed and the two unlocked branches hand taps to onImageClick. The locked branch instead
 * gives UnlockOverlay two BotChatNavigationAction values built from the image, view model, bot id
 * and enabled flag.
 */
package app.chat.ui5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.ai.model.dto.GlobalConfigModel
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.viewmodel.UnlockState
import app.chat.CharacterViewModel2
import app.chat.Error
import app.chat.LoadingState
import app.chat.Locked
import app.chat.NoNeedState
import app.chat.UnlockedForVip
import app.chat.UnlockedState
import app.analytics.ConfigRepository
import app.widget.ImageCard
import androidx.compose.material.Card
import androidx.compose.foundation.Image
import coil3.compose.rememberAsyncImagePainter

/**
 * Draws one of five unlock states for a bot image. Every branch except Error fills its
 * container, and Error draws nothing.
 */
@Composable
fun AnimatedContentScope.UnlockStateContent(
    state: UnlockState,
    label: String?,
    image: MCharacter.Image?,
    onImageClick: (MCharacter.Image?) -> Unit,
    viewModel: CharacterViewModel2,
    botId: String,
    enabled: Boolean,
    modifier: Modifier
) {
    // UnlockedState, UnlockedForVip and Error are matched as single objects, while the other
    // three are matched by type.
    when (state) {
        is LoadingState -> {
            // Fills the area so the spinner sits where the picture will appear.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        is NoNeedState -> {
            // The label is the image's fileUrl, which is null when the message failed to parse;
            // the empty onState callback ignores load progress and failures.
            val painter = rememberAsyncImagePainter(label, onState = {})
            // The whole cropped area is the tap target and passes the parsed image back; a null
            // content description gives it no spoken label.
            Image(
                painter,
                null,
                Modifier.fillMaxSize().clickable { onImageClick(image) },
                contentScale = ContentScale.Crop
            )
        }
        is Locked -> {
            // The reward ad is added only when a global config exists and carries an unlock-image
            // ad key.
            val config: GlobalConfigModel? = ConfigRepository.getConfig()
            val adKey = config?.unlockImageRewardAdKey
            if (adKey != null) {
                ImageCard.RewardAd(adKey)
            }
            val painter = rememberAsyncImagePainter(label, onState = {})
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Image(
                    painter,
                    null,
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The price is shown as text, so a price of 5 becomes "5"; the two
                // BotChatNavigationAction calls take the same values in different argument orders,
                // so they resolve to different overloads.
                UnlockOverlay(
                    Modifier,
                    state.price.toString(),
                    {},
                    BotChatNavigationAction(image, viewModel, botId, enabled),
                    BotChatNavigationAction(image, botId, viewModel, enabled)
                )
            }
        }
        // Matched by equality with the UnlockedState object rather than by type; the caller's
        // modifier styles the card, and tapping it passes the parsed image to onImageClick.
        UnlockedState -> {
            val painter = rememberAsyncImagePainter(label, onState = {})
            Box(modifier = Modifier.fillMaxSize()) {
                Card(
                    onClick = { onImageClick(image) },
                    modifier = modifier
                ) {
                    Image(
                        painter,
                        null,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // A 24 dp badge at the top-right corner, moved 10 dp left and 10 dp down;
                // Color.Unspecified draws the drawable untinted.
                Icon(
                    painter = painterResource(2131231086),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .offset(x = (-10).dp, y = 10.dp)
                        .align(Alignment.TopEnd),
                    tint = Color.Unspecified
                )
            }
        }
        // Same layout as the unlocked branch; only the badge drawable and its fixed tint differ.
        UnlockedForVip -> {
            val painter = rememberAsyncImagePainter(label, onState = {})
            Box(modifier = Modifier.fillMaxSize()) {
                Card(
                    onClick = { onImageClick(image) },
                    modifier = modifier
                ) {
                    Image(
                        painter,
                        null,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                Icon(
                    painter = painterResource(2131231120),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .offset(x = (-10).dp, y = 10.dp)
                        .align(Alignment.TopEnd),
                    tint = Color(0xFF7948E8)
                )
            }
        }
        is Error -> {
        }
    }
}
