/*
 * Renders a module's characters as a horizontally scrolling row of cards. A single
 * CharacterItemContent, built on each composition, draws each card by index, and the VIP and blur
 * predicates and the click callback are passed through to it.
 */
package app.ui.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.main.CharacterItemContent
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MModule

/**
 * The row of a style-9 module: its characters as cards in a horizontally scrolling row.
 */
class ChatScreenLambda(
    val module: MModule,
    val isVip: Function1<*, *>,
    val toBlur: Function1<*, *>,
    val onClick: (MCharacter) -> Unit,
) : @Composable (LazyGridItemScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        val data: List<MCharacter> = module.data
        val card = CharacterItemContent(data, isVip as (MCharacter) -> Boolean, toBlur as (MCharacter) -> Boolean, onClick, 2)
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keys combine the module id, the character id and the index, so the same character
            // appearing twice in one module still gets distinct keys, for example 7_42_0 and
            // 7_42_3.
            items(data.size, key = { "${module.modId}_${data[it].characterId}_$it" }) { index -> card.invoke(this, index) }
        }
    }
}
