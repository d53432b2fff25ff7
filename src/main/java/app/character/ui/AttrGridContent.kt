/*
 * Fills a lazy grid with one item per attribute detail. Each item is drawn by a composable lambda
 * that wraps SearchDaoImpl with the details, the selection, the key, the update callback and the
 * index, and CharacterSpan is built from the same details. An empty details list adds no items.
 */
package app.character.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.main.CharacterSpan
import androidx.compose.runtime.internal.composableLambdaInstance as ComposableLambda
import app.runtime.asComposable
import com.example.ai.model.dto.CreateCharacterAttrDetailModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

class AttrGridContent(
    val details: List<CreateCharacterAttrDetailModel>,
    val selectedValue: List<String>,
    val key: String,
    val onUpdateValue: Function1<List<String>, Unit>,
    val index: Int,
) : Function1<LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope): Unit {
        val gridScope: LazyGridScope = scope
        val countInfiniteLoop: List<CreateCharacterAttrDetailModel> = details
        val tagMap: List<String> = selectedValue
        // No item key is passed (the second argument is null), so grid items are identified only
        // by position.
        gridScope.items(countInfiniteLoop.size, null, null, CharacterSpan(countInfiniteLoop, 9), ComposableLambda(699646206, true, SearchDaoImpl(countInfiniteLoop, tagMap, key, onUpdateValue, index)).asComposable())
        return Unit
    }
}
