/*
 * Lays out a clickable rounded card whose height comes from the screen width, the column count and
 * the gaps. Over it sit the cropped image, the level label at the top left and the held count at
 * the bottom right.
 */
package ui.gacha

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/**
 * One card of the reward grid: the card image sized to a [columns]-wide grid with [spacing] dp
 * gaps, its level and how many the user holds; a card not held is dimmed.
 */
@Composable
fun ImageCard(
    modifier: Modifier,
    imgUrl: String,
    cardLv: String,
    holdNum: Int,
    columns: Int,
    spacing: Float,
    onClick: () -> Unit,
) {
    // The screen width, less columns + 1 gaps, is split into columns, so columns must be at least
    // 1. For example, 360 dp wide, 3 columns and 8 dp spacing gives (360 - 32) / 3 ≈ 109.3 dp,
    // with a 4:3 height of ≈ 145.8 dp.
    val width = (LocalConfiguration.current.screenWidthDp.dp - spacing.dp * (columns + 1)) / columns
    // The clip comes before background and clickable, so both the fill and the touch ripple keep
    // the 8 dp corners.
    Box(
        modifier
            .height(width * 4 / 3)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick)
    ) {
        AsyncImage(
            model = imgUrl,
            contentDescription = cardLv,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(width * 4 / 3).alpha(if (holdNum > 0) 1f else 0.4f),
        )
        Text(
            cardLv,
            modifier = Modifier.align(Alignment.TopStart).padding(6.dp),
            color = Color.White,
            fontSize = 12.sp,
        )
        Text(
            "x$holdNum",
            modifier = Modifier.align(Alignment.BottomEnd).padding(6.dp),
            color = Color.White,
            fontSize = 12.sp,
        )
    }
}
