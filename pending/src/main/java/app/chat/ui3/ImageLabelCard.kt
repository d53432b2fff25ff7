/*
 * Draws a card as layers in one full-width Box: a narrowed background image, a media preview, a
 * fading progress spinner, and a bottom panel with a title, a subtitle of up to two lines and a
 * clickable pill. The only state is two remembered gradient brushes, and onClick is wired only to
 * the pill.
 */
package app.chat.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawing.shadow.FontCache
import app.media.MediaPreview
import app.player.MediaState

@Composable
fun ImageLabelCard(
    imageUrl: String,
    label: String,
    mediaState: MediaState,
    visible: Boolean,
    title: String,
    subtitle: String,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Moved 50 dp down and held to 45% of the Box width, centred horizontally; it is drawn
        // first, so the preview paints over it.
        Image(
            painter = painterResource(id = 2131230820),
            contentDescription = null,
            modifier = Modifier
                .offset(y = 50.dp)
                .fillMaxWidth(0.45f)
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )
        // The preview gets imageUrl and label, while title and subtitle appear only in the texts
        // below.
        MediaPreview(Modifier.aspectRatio(0.7f).fillMaxSize(), imageUrl, label, mediaState)
        // The spinner sits in the top-left corner and fades in or out when visible changes.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.TopStart),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }
        // Darkening gradient behind the texts at the bottom
        val overlayBrush = remember {
            // Created once and reused on each recomposition. The gradient spans the Column's
            // height, and because padding follows background, the 32 dp top padding stays inside
            // the fading part.
            Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    Color.Black.copy(alpha = 0.35f),
                    Color.Black.copy(alpha = 0.75f),
                    Color.Black.copy(alpha = 0.9f)
                )
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .fillMaxWidth()
                .background(overlayBrush)
                .padding(top = 32.dp, bottom = 8.dp)
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 14.sp
            )
            // Dimmed to 40% white and cut off with an ellipsis, so a long subtitle takes at most
            // two lines.
            Text(
                text = subtitle,
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 12.sp,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Remembered without keys, like the overlay, so the horizontal gradient is built only
            // once.
            val buttonBrush = remember {
                Brush.horizontalGradient(listOf(Color(0xFF7331EB), Color(0xFF9547ED)))
            }
            // Modifier order matters here. clip comes before background and clickable, so both the
            // fill and the touch ripple follow the rounded shape, and the trailing vertical
            // padding lies inside the clickable area. RoundedCornerShape(50) is given in percent,
            // which rounds the ends fully into a pill.
            Text(
                text = "HI",
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(0.5f)
                    .clip(RoundedCornerShape(50))
                    .background(buttonBrush)
                    .clickable { onClick() }
                    .padding(vertical = 2.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontCache.fontFamily("fonts/YouSheBiaoTiHei-2.ttf"),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
    }
}
