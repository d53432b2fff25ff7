package search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.ai.model.dto.search.HotSearchItemModel

/** Content of the hot-search flow: one clickable word chip a word, clicking searches the word. */
@OptIn(ExperimentalLayoutApi::class)
class HotSearchContentLambda(
    private val kind: Int,
    private val hotSearchWords: List<Any?>,
    private val onWordClick: (Any?) -> Unit,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = {
            for (item in hotSearchWords) {
                // A hot search item (hotSearchWord) shows and searches its name.
                val word = (item as? HotSearchItemModel)?.name ?: item.toString()
                Text(
                    word,
                    Modifier.clip(RoundedCornerShape(50))
                        .background(Color.White.copy(alpha = 0.1f))
                        .clickable { onWordClick(word) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
