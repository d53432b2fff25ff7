/*
 * Shows the cards just drawn as a three-column grid under a line with their count, and puts a row
 * of three equal-width buttons below it. The grid takes all the height the count line and the
 * button row leave (weight 1f), so the buttons stay at the bottom however many cards there are.
 * Back calls onBack directly. The two pull buttons call onToggle with the number of pulls, 1 or
 * 10, and discard what it returns.
 */
package app.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.ai.model.dto.characters.GachaCardModel
import ui.gacha.ImageCard

/** The gacha result screen: the cards just drawn, with back and pull-again buttons. */
object IconButtonUtils {
    @Composable
    fun showCards(cards: List<GachaCardModel>, onBack: () -> Unit, onToggle: (Int) -> Any?) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Gacha result: ${cards.size} card(s)")
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // There is one cell per card, in list order, and each fills its column width. The
                // click handler is empty, so tapping a card does nothing, and an empty list shows
                // "0 card(s)" over an empty grid.
                items(cards) { card ->
                    ImageCard(Modifier.fillMaxWidth(), card.imgUrl, card.cardLv, card.holdNum, 3, 12f) {}
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onBack, modifier = Modifier.weight(1f)) { Text("Back") }
                Button(onClick = { onToggle(1) }, modifier = Modifier.weight(1f)) { Text("Pull x1") }
                Button(onClick = { onToggle(10) }, modifier = Modifier.weight(1f)) { Text("Pull x10") }
            }
        }
    }
}
