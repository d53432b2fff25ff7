package app.character.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The image of one attribute option: a square picture, outlined when the option is selected; a
 * click hands on to onClick.
 */
@Composable
fun AttrImageOption(modifier: Modifier?, selected: Boolean, imgUrl: Any?, onClick: kotlin.jvm.functions.Function0<Unit>) {
    val shape = RoundedCornerShape(8.dp)
    AsyncImage(
        imgUrl,
        null,
        (modifier ?: Modifier).fillMaxWidth().aspectRatio(1f).clip(shape)
            .border(2.dp, if (selected) Color.White else Color.Transparent, shape)
            .clickable { onClick.invoke() },
        contentScale = ContentScale.Crop,
    )
}
