/*
 * Composables for character and setting entries: a settings-style row, a list row with a cover,
 * and a card with its texts over the image. All three share two helpers. One draws a 2 dp border
 * only while the item is selected, in the item's own rounded shape. The other builds the image
 * request by passing a builder through DispatchLambda with a blur flag, which is true when the
 * item is not visible. Each item is clickable as a whole and calls its onClick, discarding the
 * result.
 */
package app.ui.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import androidx.compose.ui.platform.LocalContext
import app.chat.ui3.DispatchLambda

// Border that marks the selected item.
private fun Modifier.selectedBorder(isSelected: Boolean, shape: androidx.compose.ui.graphics.Shape): Modifier =
    if (isSelected) border(BorderStroke(2.dp, Color(0xFF7C4DFF)), shape) else this

// A character that the user may not open yet (isVisible false) shows with its image blurred by the
// discovery blur of the config (app/chat/ui3/DispatchLambda case 0).
@Composable
private fun characterImage(url: String?, blurred: Boolean): Any =
    (DispatchLambda(blurred, 0).invoke(ImageRequest.Builder(LocalContext.current).data(url)) as ImageRequest.Builder).build()

/**
 * Holds only SettingItemRow; the other two composables are top-level functions.
 */
object BaseComposeVisitor {
    // Settings-style row: icon, title and subtitle, an optional arrow and trailing content.
    @Composable
    fun SettingItemRow(
        modifier: Modifier,
        title: String,
        iconUrl: String?,
        subtitle: String,
        showArrow: Boolean,
        isSelected: Boolean,
        isVisible: Boolean,
        onClick: () -> Any?,
        trailing: (@Composable () -> Unit)?,
    ) {
            // The same 8 dp shape goes to the selection border so that it follows the row's
            // corners; the row itself is not clipped.
            val shape = RoundedCornerShape(8.dp)
        // The border comes before clickable and padding, so it sits at the outer edge, and the 12
        // dp padding lies inside the touch area.
        Row(
            modifier = modifier.fillMaxWidth().selectedBorder(isSelected, shape).clickable { onClick() }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is cropped into a 40 dp circle, and a null iconUrl is passed on as the
            // request's data.
            AsyncImage(
                model = characterImage(iconUrl, !isVisible),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(40.dp).clip(CircleShape)
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the texts the width left between the icon and the trailing content
            // and arrow.
            Column(Modifier.weight(1f)) {
                Text(text = title)
                Text(text = subtitle, maxLines = 1)
            }
            // The trailing content, then the arrow, come after the texts in that order.
            trailing?.invoke()
            if (showArrow) {
                Text(text = ">")
            }
        }
    }
}

// List item with a cover image on the left and title/subtitle on the right.
@Composable
fun ItemRenderer(
    modifier: Modifier,
    title: String,
    subtitle: String,
    isSelected: Boolean,
    isVisible: Boolean,
    coverUrl: String?,
    videoUrl: String?,
    maxLines: Int,
    onClick: () -> Any?,
) {
    val shape = RoundedCornerShape(8.dp)
    // Only vertical padding is applied, so the cover starts at the row's leading edge.
    Row(
        modifier = modifier.fillMaxWidth().selectedBorder(isSelected, shape).clickable { onClick() }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cover falls back to videoUrl when coverUrl is null and is clipped to the same 8 dp
        // rounded shape as the border.
        AsyncImage(
            model = characterImage(coverUrl ?: videoUrl, !isVisible),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(64.dp).clip(shape)
        )
        Spacer(Modifier.width(12.dp))
        // Any maxLines of zero or below, not only zero, leaves the subtitle unlimited.
        Column {
            Text(text = title)
            // 0 means no line limit.
            Text(text = subtitle, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
        }
    }
}

// Character card: cover image with the name, intro and viewer count over it.
@Composable
fun ClockInCard(
    modifier: Modifier,
    id: Int,
    title: String,
    imgUrl: String?,
    videoUrl: String?,
    subtitle: String,
    userCount: Int,
    getReward: Boolean,
    isSelected: Boolean,
    isVisible: Boolean,
    onClick: () -> Any?,
    badge: (@Composable () -> Unit)?,
) {
    val shape = RoundedCornerShape(8.dp)
    // Clipping before the border and the click keeps the image, the border and the ripple inside
    // the rounded corners.
    Box(modifier = modifier.clip(shape).selectedBorder(isSelected, shape).clickable { onClick() }) {
        // The image fills whatever size the caller's modifier sets; the card sets no size of its
        // own.
        AsyncImage(
            model = characterImage(imgUrl ?: videoUrl, !isVisible),
            contentDescription = title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        Column(Modifier.align(Alignment.BottomStart).padding(6.dp)) {
            Text(text = title, color = Color.White, maxLines = 1)
            Text(text = subtitle, color = Color.White, maxLines = 1)
            // The count is shown as plain decimal digits, with no grouping.
            Text(text = userCount.toString(), color = Color.White)
        }
        // getReward adds a red dot at the top end: an 8 dp circle filled entirely by its 4 dp
        // border.
        if (getReward) {
            Box(Modifier.align(Alignment.TopEnd).padding(6.dp).size(8.dp).clip(CircleShape).border(4.dp, Color.Red, CircleShape))
        }
        // The badge sits at the top start, on the opposite corner from the reward dot.
        if (badge != null) {
            Box(Modifier.align(Alignment.TopStart)) { badge() }
        }
    }
}
