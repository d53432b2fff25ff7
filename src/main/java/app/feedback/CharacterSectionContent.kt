/*
 * Draws one of three small character layouts, chosen by kind. Kind 0 gives a tall tile with a
 * centred plus badge and a caption over a gradient. Kind 1 gives a header row with an icon and a
 * label. Every other value gives a 48dp image loaded asynchronously over a placeholder. The text
 * parameter serves a different purpose in each branch: an optional subtitle, the header label, or
 * the image model.
 */
package app.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.example.ai.R

@Composable
internal fun CharacterSectionContent(kind: Int, text: String?) {
    // Only 0 and 1 are matched, so negative values and anything above 1 (for example -1 or 7) fall
    // through to the image branch.
    when (kind) {
        0 -> {
            // CreateCharacterBar
            Box(modifier = Modifier.aspectRatio(0.7f)) {
                // The circle is drawn behind the glyph and, with default arguments, fills the
                // icon's 50dp bounds. The result is a white disc with a purple plus.
                Icon(
                    Icons.Rounded.Add,
                    contentDescription = null,
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center)
                        .drawBehind { drawCircle(Color.White) },
                    tint = Color(0xFF7A30FF)
                )
                // With no keys, the brush is built once for this call site and reused on every
                // recomposition.
                val gradient = remember {
                    Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
                }
                // The gradient spans only the caption column's own height, fading from transparent
                // at its top to black at its bottom. The 16dp top padding therefore leaves room
                // for the fade above the text.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(1f)
                        .background(gradient)
                        .padding(top = 16.dp, bottom = 8.dp)
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Null, empty and whitespace-only text all become null. For example, "  "
                    // shows no subtitle line at all.
                    val msg = if (!text.isNullOrBlank())
                        text
                    else
                        null
                    Text(
                        text = "Create Yours",
                        color = Color.White,
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // minLines = 2 reserves two lines even for a one-word subtitle. Every tile
                    // that has a subtitle therefore gets the same caption height.
                    if (msg != null) {
                        Text(
                            text = msg,
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 10.sp,
                            lineHeight = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            minLines = 2
                        )
                    }
                }
            }
        }
        // heightIn is applied outside padding, so the 64dp minimum includes the 12dp padding on
        // each side.
        1 -> {
            // Header
            Row (
                modifier = Modifier
                    .heightIn(min = 64.dp)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
               
                    // The drawable's own colours are replaced by the onSurface tint at 16dp.
                    Icon(
                        painterResource(R.drawable.bg_et_edittxtname),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                // Null text renders as an empty label, and the row still keeps its 64dp minimum
                // height.
                Text (
                    text = text.orEmpty(),
                    style = TextStyle.Default.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        lineHeight = 24.sp
                    )
                )
            }
        }
        else -> {
            // text is used as the image model here. onState ignores every load state, so the UI
            // does not react to loading or failure.
            val painter = rememberAsyncImagePainter(model = text, onState = { })
            // Both images share this fixed 48dp box; the one declared later is drawn on top.
            Box(modifier = Modifier.size(48.dp)) {
                // Placeholder shown beneath the loaded image
                Image(
                    painterResource(2131230820),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .align(Alignment.Center),
                    contentScale = ContentScale.FillWidth
                )
                // This image fills the box and covers the placeholder once it has loaded. Crop
                // with TopCenter keeps the top of tall pictures: a portrait loses its lower part,
                // not its top.
                Image(
                    painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
