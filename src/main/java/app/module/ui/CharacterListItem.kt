/*
 * Adapts a list of characters into lazy-grid cells. The grid invokes it as a Function4, and that
 * call is forwarded into the composable invoke, which picks the character at the cell index and
 * renders it as a DiscoveryCard. The supplied predicates decide selection and enablement for each
 * character, and the two click handlers receive that character.
 */
package app.module.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.tensor.AnimatedVisibilityHolder
import com.example.ai.model.dto.main.MCharacter

/**
 * Renders the character at a given position with alternating horizontal insets.
 */
class CharacterListItem(
    val characters: List<MCharacter>,
    val isSelected: (MCharacter) -> Boolean,
    val isEnabled: (MCharacter) -> Boolean,
    val onPlay: (MCharacter) -> Unit,
    val onDetail: (MCharacter) -> Unit
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    // The grid calls the item as a plain Function4 with its composer; the composable lambda
    // carries that call into the composable invoke below.
    private val content: @Composable (LazyGridItemScope, Int) -> Unit = { scope, index -> this(scope, index) }

    /**
     * The composer and change flags are handed through unchanged.
     */
    override fun invoke(p1: LazyGridItemScope, p2: Int, p3: Composer, p4: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyGridItemScope, Int, Composer, Int) -> Unit).invoke(p1, p2, p3, p4)
    }

    /**
     * JvmName gives this overload its own JVM method name, apart from the Function4 invoke.
     */
    @JvmName("content")
    @Composable
    operator fun invoke(foundation: LazyGridItemScope, position: Int) {
        // Position indexes the list directly, so it must lie within characters or the lookup
        // throws.
        val character = characters[position]
        // Even columns get leading inset; odd columns get trailing inset.
        val leadingDp: Float = if (position % 2 == 0) 16f else 0f
        val trailingDp: Float = if (position % 2 != 0) 16f else 0f

        // Position 3, for example, gives start 0dp and end 16dp.
        val modifier = Modifier.padding(start = leadingDp.dp, end = trailingDp.dp)
        val name = character.name
        val intr = character.intr
        val headPicUrl = character.headPicUrl
        val videoUrl = character.videoUrl
        val selected = isSelected(character)
        val enabled = isEnabled(character)
        // Keyed on handler and character, so the same click lambda is reused until either of them
        // changes.
        val playClick = remember(onPlay, character) { { onPlay(character) } }
        val detailClick = remember(onDetail, character) { { onDetail(character) } }
        AnimatedVisibilityHolder.DiscoveryCard(
            modifier,
            name,
            intr,
            selected,
            enabled,
            headPicUrl,
            videoUrl,
            playClick,
            detailClick,
            currentComposer,
            0
        )
    }
}
