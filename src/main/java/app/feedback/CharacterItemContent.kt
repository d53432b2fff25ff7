/*
 * Renders the content for one list index in one of four layouts, chosen by `kind`: character
 * cards, text tabs, attribute chips, or unlockable gallery images. The constructor fields are
 * untyped. Each branch casts `items[index]`, `state` and `holder` to the types its layout needs,
 * so the caller must pass values that match the chosen kind or a ClassCastException is thrown.
 * invoke hands the index, composer and change flags to the stored composable lambda, and that
 * lambda ignores the first argument.
 */
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.gallery.CharacterGallery
import app.runtime.asComposable
import app.character.ui.CharacterImageAction
import app.gallery.ImageClickHandler
import app.chat.CharacterViewModel2
import app.chat.SlideChatViewModel
import app.widget.ItemCard
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.viewmodel.UnlockState

/**
 * What `state` and `holder` mean depends on `kind`. For 0, state is a `() -> Unit` and holder a
 * SlideChatViewModel. For 1 and 2, state is the selected String or CreateCharacterAttr, and holder
 * is the callback that receives a clicked item. For any other kind, state is a CharacterViewModel2
 * and holder is the MCharacter that owns the images.
 */
@Suppress("UNCHECKED_CAST")
class CharacterItemContent(
    val items: List<*>,
    val state: Any?,
    val holder: Any?,
    val kind: Int
) : Function4<Any?, Int, Composer, Int, Unit> {

    /**
     * An index outside `items` throws here before anything is drawn.
     */
    private val content: @Composable (Any?, Int) -> Unit = { _, index ->
        when (kind) {
            0 -> {
                val item = items[index] as MCharacter
                val viewModel = holder as SlideChatViewModel
                val cardContent = rememberComposableLambda(2106224004, true, CharacterCardContent(item, 0))
                // `state` is passed on unchanged as the first callback, and the second callback
                // selects this character by its id in SlideChatViewModel.
                ItemCard.Show(
                    null,
                    state as () -> Unit,
                    { viewModel.selectCharacter(item.id) },
                    cardContent
                )
            }
            1 -> {
                val item = items[index] as String
                // A null state matches no tab. For example, with state "Hot", the "Hot" tab gets
                // full-opacity semibold text and a primary-coloured bar, while the other tabs stay
                // at 0.6 alpha with a transparent bar.
                val selected = (state as String?) == item
                Column(
                    modifier = Modifier
                        .clickable { (holder as (String) -> Unit)(item) }
                        .padding(horizontal = 12.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = item,
                        color = Color.White.copy(alpha = if (selected) 1.0f else 0.6f),
                        fontSize = 16.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        lineHeight = 16.sp
                    )
                    // Indicator under the tab, coloured only when the tab is selected
                    Spacer(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .clip(CircleShape)
                            .width(24.dp)
                            .height(3.dp)
                            .background(if (selected) MaterialTheme.colorScheme.primary else Color.Transparent)
                    )
                }
            }
            2 -> {
                val item = items[index] as CreateCharacterAttr
                // `==` uses CreateCharacterAttr's equals, so a selection still matches if it is an
                // equal instance rather than the same object.
                val selected = (state as CreateCharacterAttr?) == item
                // Modifier order matters here. Background comes after fillMaxWidth and before
                // padding, so the highlight and the click area both cover the full-width, padded
                // chip and not just the text.
                Text(
                    text = item.key,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { (holder as (CreateCharacterAttr) -> Unit)(item) }
                        .background(if (selected) Color(0xFF3C3845) else Color.Transparent)
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    color = if (selected) Color.White else Color.White.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 12.sp
                )
            }
            else -> {
                val item = items[index] as MCharacter.Image
                val character = holder as MCharacter
                val vm = state as CharacterViewModel2
                // The unlock state is looked up for this character's botId and this image, and its
                // `value` is cast to UnlockState on every composition.
                val like = vm.collectUnlockState(character.botId, item)
                val fileUrl = item.fileUrl
                val unlockState = like.value as UnlockState
                // ClickAction kind 17 matches none of ClickAction's branches, so it falls to the
                // else case and returns the view model's statusText value as a String.
                val onUnlock = remember(vm) { ClickAction(vm, 17) }
                // Each handler is remembered with the values it captures as keys, so changing the
                // character, image or view model builds a new handler, while unchanged keys reuse
                // the old one.
                val onImageClick = remember(character, item) { CharacterImageAction(character, item) }
                val onImageResult = remember(character, vm, item) { ImageClickHandler(item, vm, character.botId, character.isSelf) }
                // The composer and a change mask of 0 are passed explicitly. A mask of 0 gives no
                // change information, so UnlockImageSection compares its arguments itself.
                CharacterGallery.UnlockImageSection(
                    Modifier,
                    fileUrl,
                    unlockState,
                    onUnlock,
                    onImageClick,
                    onImageResult,
                    currentComposer,
                    0
                )
            }
        }
    }

    // A compiled composable lambda takes the composer and the change flags as two trailing arguments.
    override fun invoke(p1: Any?, index: Int, composer: Composer, changed: Int) {
        content.asComposable<(Any?, Int, Composer, Int) -> Unit>().invoke(p1, index, composer, changed)
    }
}
