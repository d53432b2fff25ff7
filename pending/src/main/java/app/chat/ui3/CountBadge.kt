/*
 * Draws a card as layers stacked in one full-size Box, where later children paint over earlier
 * ones: a background image, a media preview, a fading progress spinner, an optional button, an
 * optional level icon and a bottom text panel. Most inputs go straight to one layer. Only level
 * and count are changed first, into a badge painter and an abbreviated count string.
 */
package app.chat.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.MediaPreview
import app.player.MediaState
import app.ui.button.StateButton

/**
 * Holds no state of its own; the only remembered values are the gradient brush and the formatted
 * count. A null onButtonClick removes the button entirely rather than disabling it.
 */
@Composable
fun CountBadge(
    title: String,
    subtitle: String,
    mediaState: MediaState,
    visible: Boolean,
    onButtonClick: (() -> Unit)?,
    level: Int,
    checked: Boolean,
    label: String,
    count: Int
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = 2131230820),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            contentScale = ContentScale.FillWidth
        )
        // The preview keeps a 0.7 width-to-height ratio, gets title, subtitle and mediaState
        // unchanged, and covers the background image.
        MediaPreview(Modifier.aspectRatio(0.7f).fillMaxSize(), title, subtitle, mediaState)
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }
        // The button is drawn after the spinner, so when both show in the top-right corner the
        // button lies on top.
        if (onButtonClick != null) {
            StateButton(
                Modifier.align(Alignment.TopEnd),
                checked,
                20,
                PaddingValues(start = 12.dp, top = 10.dp, end = 10.dp, bottom = 12.dp),
                onButtonClick
            )
        }
        // One badge icon per level 0..3, nothing for other values
        val levelPainter = when (level.takeIf { it >= 0 }) {
            // takeIf turns every negative level into null, so negatives end here; levels above 3
            // fall to else, so level 5 gives no icon.
            null -> null
            0 -> painterResource(id = 2131231090)
            1 -> painterResource(id = 2131231091)
            2 -> painterResource(id = 2131231092)
            3 -> painterResource(id = 2131231093)
            else -> null
        }
        if (levelPainter != null) {
            Image(
                painter = levelPainter,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(30.dp)
            )
        }
        // Darkening gradient behind the texts at the bottom
        val overlayBrush = remember {
            // Remembered without keys, so one brush is reused on every recomposition; it stretches
            // over the Column's own height, from clear at the top to 0.9 black at the bottom.
            Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    Color.Black.copy(alpha = 0.35f),
                    Color.Black.copy(alpha = 0.75f),
                    Color.Black.copy(alpha = 0.9f)
                )
            )
        }
        // The padding comes after background, so the 32 dp top padding lies inside the gradient
        // and leaves room for the fade above the label.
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
                text = label,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified turns off tinting, so the drawable keeps its own colors.
                Icon(
                    painter = painterResource(id = 2131230994),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified
                )

                // Display count with 'k' if over 1,000
                val displayText = remember(count) {
                    // Keyed on count, so the string is rebuilt only when count changes; the test
                    // is strict, so 1000 shows as "1000", 1500 as "1.5k" and 12345 as "12.3k".
                    if (count > 1000) {
                        // String.format uses the default locale, so the decimal separator follows
                        // the device setting.
                        String.format("%.1fk", count / 1000f)
                    } else {
                        "$count"
                    }
                }

                Text(
                    text = displayText,
                    modifier = Modifier.weight(1f),
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
