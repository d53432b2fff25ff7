/*
 * Builds a Compose screen that shows an image with unlock actions, from values passed into one of
 * two public constructors. Each constructor packs its arguments into the shared private fields and
 * sets a mode number. invoke() switches on that number, and only mode 0, which the image-request
 * constructor sets, has a branch. That branch reads the fields back through casts. Callers create
 * an instance once and then call it like a composable function.
 */
package app.ui.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.work.q
import androidx.work.r
import androidx.work.w
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.example.ai.model.dto.CreateCharacterAttr
import ui.TextChip

/**
 * Content for two screens; [mode] 0 draws the unlock screen, any other value the image information panel.
 * The shared fields hold different values depending on the constructor used.
 */
class CreationContentLambda private constructor(
    private val mode: Int,
    private val data: Any?,
    private val primary: () -> Any?,
    private val onAction: () -> Unit,
    private val values: () -> Any?,
    private val attrs: () -> Any?,
    private val secondary: Function<*>,
    private val tertiary: Function<*>,
    private val label: Any?,
    private val subtitle: Any?,
    private val title: Any?
) {
    /**
     * Sets mode 1 and stores the arguments in an order that does not follow the field names:
     * options go to data, selectedKey to primary, onRandomClick to onAction, items to values, attr
     * to attrs, onKeySelected to secondary, describe to tertiary, listState to label, onAttrChange
     * to subtitle and attrContent to title.
     */
    constructor(
        options: LinkedHashMap<*, *>,
        selectedKey: () -> Any?,
        onKeySelected: (String) -> Unit,
        onRandomClick: () -> Unit,
        describe: (Map<*, *>) -> String,
        listState: LazyListState,
        items: () -> Any?,
        attr: () -> Any?,
        onAttrChange: (CreateCharacterAttr) -> Unit,
        attrContent: @Composable () -> Unit
    ) : this(1, options, selectedKey, onRandomClick, items, attr, onKeySelected, describe, listState, onAttrChange, attrContent)

    /**
     * Sets mode 0, the mode that invoke() renders. The last three fields are crossed: title goes
     * to label, description to subtitle and caption to title. The 32sp heading therefore shows
     * title, the line next to the small icon shows caption, and the dimmed paragraph shows
     * description.
     */
    constructor(
        image: ImageRequest,
        onPremiumClick: () -> Unit,
        onUnlockClick: () -> Unit,
        unlockLabel: () -> Any?,
        title: String,
        description: String,
        caption: String,
        state: () -> Any?,
        onLeftClick: () -> Unit,
        onRightClick: () -> Unit
    ) : this(0, image, onPremiumClick, onUnlockClick, unlockLabel, state, onLeftClick, onRightClick, title, description, caption)

    /**
     * The unchecked casts of secondary and tertiary to () -> Unit succeed in mode 0 because the
     * private constructor only gets mode 0 from the image constructor, which passes onLeftClick
     * and onRightClick there. The string and ImageRequest casts depend on that same pairing.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // The empty tap detector consumes taps anywhere on the full-screen box, so a tap
                // that misses the buttons is not passed on.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                        .pointerInput(Unit) { detectTapGestures { } }
                ) {
                    // With Crop and TopCenter, the image is scaled until it covers the box, and
                    // the top edge is kept. A tall image loses its bottom, and a wide image loses
                    // equal amounts from both sides.
                    AsyncImage(
                        model = data as ImageRequest,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().drawWithContent { drawContent() },
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.Crop
                    )
                    // SpaceBetween puts the first child at the top and the last at the bottom,
                    // with equal gaps between its four children, so the gradient panel always sits
                    // at the bottom of the screen.
                    Column(
                        modifier = Modifier.fillMaxSize().align(Alignment.Center),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // This zero-size first child takes the top slot, so the logo image below
                        // gets a gap above it instead of touching the top edge.
                        Spacer(Modifier)
                        // FillWidth makes the picture as wide as the screen minus 16dp on each
                        // side, and its height follows the picture's aspect ratio.
                        Image(
                            painter = painterResource(2131231123),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            contentScale = ContentScale.FillWidth
                        )
                        // IntrinsicSize.Max makes this column as wide as its widest child's
                        // content. Both button rows fill that width, so the two pill buttons end
                        // up the same width, matching the longer label.
                        Column(
                            modifier = Modifier.width(IntrinsicSize.Max),
                            verticalArrangement = Arrangement.spacedBy(24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The modifiers run in order. Clipping before the background and the
                            // click keeps the gradient and the ripple inside the pill. Putting
                            // clickable before the padding makes the padded area part of the touch
                            // target. The two padding calls add up to 12dp start and 20dp end.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(CircleShape)
                                    .background(
                                        Brush.horizontalGradient(
                                            listOf(
                                                Color(0xFFD8A176),
                                                Color(0xFFDBA97E),
                                                Color(0xFFFFDEB8),
                                                Color(0xFFDEB481),
                                                Color(0xFFF2CC99)
                                            )
                                        )
                                    )
                                    .clickable { primary() }
                                    .padding(12.dp, 12.dp)
                                    .padding(end = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A 28dp box with 3dp padding draws the image at 22dp, while
                                // keeping the same 28dp slot as the icon in the second button.
                                Image(
                                    painter = painterResource(2131230986),
                                    contentDescription = null,
                                    modifier = Modifier.size(28.dp).padding(3.dp)
                                )
                                // Setting the line height equal to the 14sp font size keeps the
                                // single-line label tight inside the 12dp vertical padding.
                                Text(
                                    "Premium Unlimited",
                                    color = Color(0xFF2B2828),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 14.sp
                                )
                            }
                            // This row uses spacedBy without an alignment, so its icon and label
                            // pack to the start. The first button centres its content instead.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(CircleShape)
                                    .background(Brush.horizontalGradient(listOf(Color(0xFF9547ED), Color(0xFF7331EB))))
                                    .clickable { onAction() }
                                    .padding(12.dp, 12.dp)
                                    .padding(end = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(2131230828),
                                    contentDescription = null,
                                    modifier = Modifier.size(28.dp)
                                )
                                // The label is read from values() on every composition. A value of
                                // 3 shows "3 Unlock", and a null result is written as "null
                                // Unlock".
                                Text(
                                    "${values()} Unlock",
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 14.sp
                                )
                            }
                        }
                        // The gradient stops make the top 60% of this panel fade from transparent
                        // to black, and the last 40% solid black. This keeps the white text below
                        // readable over any image.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    Brush.verticalGradient(
                                        0f to Color.Transparent,
                                        0.6f to Color.Black,
                                        1f to Color.Black
                                    )
                                )
                        ) {
                            Column(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // The label field holds the title argument in mode 0, so the cast
                                // to String holds.
                                Text(
                                    label as String,
                                    modifier = Modifier.padding(bottom = 4.dp),
                                    color = Color.White,
                                    fontSize = 32.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(2131230994),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp)
                                    )
                                    // The title field holds the caption argument in mode 0, not
                                    // the title.
                                    Text(title as String, color = Color.White, fontSize = 12.sp, lineHeight = 16.sp)
                                }
                                // The colour 0x89FFFFFF is white at alpha 0x89, which is 137 of
                                // 255 or about 54%. Text longer than 4 lines is cut off with an
                                // ellipsis.
                                Text(
                                    subtitle as String,
                                    color = Color(0x89FFFFFF),
                                    fontSize = 12.sp,
                                    lineHeight = 18.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 4
                                )
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(20.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AnimatedContent(targetState = attrs(), label = "") { }
                                // In a Row, children with weight are measured after the others.
                                // The two icons each get half of the width that the
                                // AnimatedContent leaves. The 6dp end padding here and the 6dp
                                // start padding on the other icon add up to a 12dp gap. Clipping
                                // before the background and the click gives each icon a round dark
                                // button.
                                Icon(
                                    painter = painterResource(2131230871),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(end = 6.dp)
                                        .clip(CircleShape)
                                        .background(Color(0xFF2A2A2A))
                                        .clickable { (secondary as () -> Unit)() }
                                        .padding(vertical = 10.dp)
                                        .size(28.dp),
                                    tint = Color.Unspecified
                                )
                                // Mirrors the icon above and runs the callback stored in tertiary,
                                // which is onRightClick in mode 0. Unspecified tint keeps the
                                // drawable's own colours.
                                Icon(
                                    painter = painterResource(2131230971),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(start = 6.dp)
                                        .clip(CircleShape)
                                        .background(Color(0xFF2A2A2A))
                                        .clickable { (tertiary as () -> Unit)() }
                                        .padding(vertical = 10.dp)
                                        .size(28.dp),
                                    tint = Color.Unspecified
                                )
                            }
                        }
                    }
                    // Being the last child of the Box, this is drawn on top of the image and the
                    // columns, pinned to the top-start corner with a 16dp inset.
                    TextChip(
                        Modifier.align(Alignment.TopStart).padding(16.dp),
                        14.sp,
                        FontWeight.Bold,
                        PaddingValues(16.dp, 6.dp, 16.dp, 6.dp)
                    )
                }
            }
        }
    }
}
