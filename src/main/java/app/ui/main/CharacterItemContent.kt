/*
 * Draws one cell for the character at a given index, in one of three layouts chosen by a fixed
 * variant number. The class works both as a plain Function4 that takes a composer and as a
 * two-argument composable. The Function4 entry forwards its arguments through the composable
 * lambda, and that path ends in the named composable invoke. Selection, visibility and clicks come
 * from the caller's callbacks, which run for each character on every composition.
 */
package app.ui.main

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.runtime.asComposable
import com.example.ai.model.dto.main.MCharacter

/**
 * Every branch reads characters[index], so index must lie in 0 until characters.size or the list
 * throws IndexOutOfBoundsException.
 */
internal class CharacterItemContent(
    private val characters: List<MCharacter>,
    private val isSelected: (MCharacter) -> Boolean,
    private val isVisible: (MCharacter) -> Boolean,
    private val onClick: (MCharacter) -> Unit,
    private val variant: Int,
) : Function4<Any?, Int, androidx.compose.runtime.Composer, Int, Unit> {

    // The grid calls the item as a plain Function4 with its composer; the composable lambda
    // carries that call into the composable invoke below (see app/module/ui/CharacterListItem).
    private val content: @Composable (Any?, Int) -> Unit = { scope, index -> this(scope, index) }

    /**
     * All four arguments, including the composer, pass unchanged into the composable lambda.
     */
    override fun invoke(p1: Any?, p2: Int, p3: androidx.compose.runtime.Composer, p4: Int) {
        @Suppress("UNCHECKED_CAST")
        content.asComposable<(Any?, Int, androidx.compose.runtime.Composer, Int) -> Unit>().invoke(p1, p2, p3, p4)
    }

    /**
     * The JVM name keeps this composable overload from clashing on the JVM with the Function4
     * invoke above.
     */
    @JvmName("content")
    @Composable
    operator fun invoke(
        scope: Any?,
        index: Int
    ) {
        // variant picks the item layout: 0 = settings row, 1 = list item, anything else = clock-in card
        when (variant) {
            0 -> {
                // The icon is the first image with a non-null fileUrl, or null when no image has
                // one.
                val character = characters[index]
                BaseComposeVisitor.SettingItemRow(
                    modifier = Modifier,
                    title =   character.name,
                    iconUrl = character.images.firstNotNullOfOrNull { it.fileUrl },
                    subtitle =character.intr,
                    showArrow = false,
                    isSelected = isSelected(character),
                    isVisible = isVisible(character),
                    onClick = remember(onClick, character) {
                        // remember is keyed on onClick and character, so this DeferredAction is
                        // reused across recompositions and rebuilt only when either key changes.
                        DeferredAction(0, onClick, character)
                    },
                    null
                )
            }
            1 -> {
                // The list item uses headPicUrl as its cover and passes 0 positionally.
                ItemRenderer(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = characters[index].name,
                    subtitle = characters[index].intr,
                    isSelected = isSelected(characters[index]),
                    isVisible = isVisible(characters[index]),
                    coverUrl = characters[index].headPicUrl,
                    videoUrl = characters[index].videoUrl,
                    0,
                    onClick = remember(onClick, characters[index] ) {
                        DeferredAction(5, onClick, characters[index])
                    },
                )
            }
            else -> {
                // The card is 135dp tall and 0.75 times that wide, which is 101.25dp, and it
                // always shows getReward as false.
                ClockInCard(
                    modifier = Modifier
                        .height(135.dp)
                        .aspectRatio(0.75f),
                    id = index,
                    title = characters[index].name,
                    imgUrl = characters[index].headPicUrl,
                    videoUrl = characters[index].videoUrl,
                    subtitle = characters[index].intr,
                    userCount = characters[index].lookNum,
                    getReward = false,
                    isSelected = isSelected(characters[index]),
                    isVisible = isVisible(characters[index]),
                    onClick = remember(onClick, characters[index]) {
                        // The first argument here is 6, where the other two branches pass 0 and 5.
                        DeferredAction(6, onClick, characters[index])
                    },
                    null
                )
            }
        }
    }
}
