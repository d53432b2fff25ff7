/*
 * Renders a fixed-height tips panel chosen by the runtime type of UiState. TipsEmpty and
 * MessageTipsError get a status view. TipsLoading gets a spinning "Loading..." chip over three
 * skeleton rows, and TipsLoaded gets a tappable "Change it" chip followed by one TipItem per tip.
 * The composable holds no state of its own: it renders from state and reads inputText only when
 * the chip is tapped. User actions leave through three callbacks: onChangeTips for the chip, and
 * onTipClick and savedAction for each tip. It must run with an AnimatedContentScope receiver.
 */
package app.tips

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.MiscCallsShim
import app.chat.LoadingState
import app.chat.Locked
import app.chat.NoNeedState
import app.chat.UnlockedState
import app.chat2.MessageTipsError
import app.chat.EmptyMessages as TipsEmpty
import app.chat2.VoiceSuccessState as TipsLoaded
import app.chat2.NoTips as TipsLoading
import app.chat2.UiState
import app.ui.common.PlaceholderMessage.StatusView
import app.components.TipItem
import app.components.TipSkeleton
import app.image.rememberImageRequest
import app.ui.tipChipBackground
import coil3.compose.AsyncImage
import com.example.ai.viewmodel.UnlockState

@Composable
fun AnimatedContentScope.TipsStateContent(
    state: UiState,
    modifier: Modifier,
    onChangeTips: (String, Boolean) -> Unit,
    inputText: MutableState<String>,
    onTipClick: (String) -> Unit,
    savedAction: (String) -> Unit
) {
    // Height stays 300 dp whatever the state, with 10 dp between children. For example, the
    // loading layout has the chip plus three skeletons, so four children and 30 dp of spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(300.dp)
            .drawWithContent { drawContent() }
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The branches test the runtime type, so the aliased names decide the layout; TipsEmpty
        // and MessageTipsError show only a full-size StatusView, with no chip.
        when (state) {
            is TipsEmpty -> StatusView(Modifier.fillMaxSize(), "empty", "No tips now.")
            is MessageTipsError -> StatusView(Modifier.fillMaxSize(), "error", "get message tips failed")
            is TipsLoading -> {
                Row(
                    modifier = Modifier
                        .tipChipBackground(CircleShape)
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same 1500 ms full turn as LoadingSpinnerContent, but always spinning because
                    // this branch exists only while loading; Restart jumps from 360 back to 0,
                    // which draws the same angle.
                    val rotation by rememberInfiniteTransition(label = "").animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(tween(1500), RepeatMode.Restart),
                        label = ""
                    )
                    Icon(
                        painter = painterResource(id = 2131231022),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .graphicsLayer { rotationZ = rotation },
                        tint = Color(0xFFA882FF)
                    )
                    Text(
                        text = "Loading...",
                        color = Color(0xFFA882FF),
                        fontSize = 14.sp,
                        lineHeight = 14.sp
                    )
                }
                // Placeholder rows while tips load
                repeat(3) {
                    TipSkeleton(null)
                }
            }
            is TipsLoaded -> {
                // clickable comes before padding, so the whole padded chip is the tap target; the
                // lambda reads inputText.value at tap time and always passes true as the second
                // argument.
                Row(
                    modifier = Modifier
                        .tipChipBackground(CircleShape)
                        .clickable { onChangeTips(inputText.value, true) }
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reading isRefreshing.value here subscribes this composable, so flipping it
                    // cross-fades between the still and the spinning icon; AnimatedContent
                    // supplies the scope that LoadingSpinnerContent.Content needs.
                    AnimatedContent(
                        targetState = state.isRefreshing.value,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = ""
                    ) { refreshing ->
                        with(LoadingSpinnerContent) { Content(refreshing) }
                    }
                    Text(
                        text = "Change it",
                        color = Color(0xFFA882FF),
                        fontSize = 14.sp,
                        lineHeight = 14.sp
                    )
                }
                // One row per tip in list order; each lambda captures its own tip, so clicks and
                // saves report the string of the row touched.
                for (tip in state.tips) {
                    // Keying by the tip string ties each row's composition state to its text
                    // rather than its position, so reordering or inserting tips moves rows instead
                    // of rebuilding them.
                    key(tip) {
                        TipItem(null, tip, { onTipClick(tip) }, { savedAction(tip) })
                    }
                }
            }
        }
    }
}
