/*
 * Grid lambdas chosen by kind: kind 1 casts its argument to a character and returns its id as the
 * key; any other kind returns a full-line span.
 */
package app.ui.main

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.example.ai.model.dto.main.MCharacter

/**
 * Character grid helpers by kind: 1 = the item key of a character (its id), 2 = the span of the
 * load-more footer (the whole line).
 */
class GridItemLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        1 -> (arg as MCharacter).id
        else -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
    }
}
