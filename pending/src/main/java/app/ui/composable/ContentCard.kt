/*
 * Stacks three layers in one bottom-centred box: a full-size CardBackground showing title and
 * subtitle, a centred slot that fades in while expanded is true, and a bottom overlay holding the
 * label, hint and detail above an action row. It keeps no state of its own; the caller owns
 * expanded and receives taps through the three callbacks.
 */
package app.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.widget.ActionButton
import app.ui.widget.CardBackground

@Composable
fun ContentCard(
    title: String,
    subtitle: String,
    expanded: Boolean,
    label: String,
    detail: String,
    hint: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onClose: () -> Unit,
) {
    // BottomCenter pins the overlay column, which sets no alignment of its own, to the bottom
    // edge. The visibility slot overrides this with align(Center).
    Box(contentAlignment = Alignment.BottomCenter) {
        CardBackground(Modifier.fillMaxSize(), title, subtitle)
        // fadeIn and fadeOut animate alpha only, so the slot neither slides nor resizes. After the
        // fade-out ends, its content leaves the composition.
        AnimatedVisibility(
            visible = expanded,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
            content = CardSlots.loading,
        )
        // Bottom overlay that fades from transparent into black behind the text.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        0.6f to Color.Black,
                        1.0f to Color.Black,
                    )
                )
                .padding(top = 150.dp)
        ) {
            // Since padding(top = 150.dp) follows background on the outer column, the gradient
            // also covers that empty 150dp band above the text. spacedBy puts 8dp between label,
            // hint row and detail, and the label's 4dp bottom padding widens its gap to 12dp.
            Column(
                Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    label,
                    Modifier.padding(bottom = 4.dp),
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                )
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(painterResource(2131230994), null, Modifier.size(24.dp))
                    Text(hint, color = Color.White, fontSize = 12.sp, lineHeight = 16.sp)
                }
                // Alpha 0x89 makes the detail a translucent white, dimmer than the label. Four
                // lines at 18sp cap it at 72sp tall before the ellipsis.
                Text(
                    detail,
                    color = Color(0x89FFFFFF),
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                )
            }
            // ActionButton is measured at its own width, and the two weighted icons split what
            // remains equally.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ActionButton(onClick = onPrimaryClick, contentDescription = "", content = CardSlots.primaryButton)
                // The weighted share fixes this icon's width, so size(28.dp) only sets its height:
                // 10dp above and below gives a 48dp-tall target. CircleShape rounds it into a
                // pill, and because the clip precedes clickable, the ripple stays inside.
                Icon(
                    painterResource(2131230871),
                    null,
                    Modifier
                        .weight(1f)
                        .padding(end = 6.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF2A2A2A))
                        .clickable { onSecondaryClick() }
                        .padding(vertical = 10.dp)
                        .size(28.dp),
                    tint = Color.Unspecified,
                )
                // Mirrors the secondary button with start padding instead of end, so the two leave
                // a 12dp gap between them.
                Icon(
                    painterResource(2131230971),
                    null,
                    Modifier
                        .weight(1f)
                        .padding(start = 6.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF2A2A2A))
                        .clickable { onClose() }
                        .padding(vertical = 10.dp)
                        .size(28.dp),
                    tint = Color.Unspecified,
                )
            }
        }
    }
}
