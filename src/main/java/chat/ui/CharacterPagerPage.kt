package chat.ui

import app.chat.SlideChatState
import app.chat.SlideChatViewModel
import app.runtime.LocalPagingStopFlags
import com.example.ai.model.dto.main.MCharacter
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.runtime.asComposable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState

/** One page of the character pager; wraps [CharacterItemContent]. */
class CharacterPagerPage(
    val characters: MutableState<List<MCharacter>>,
    val pagingStopFlags: MutableState<Any>,
    val blurScale: Float,
    val onPageChanged: (MCharacter) -> Unit,
    val mediaSource: SlideChatViewModel,
    val viewModel: SlideChatState,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The pager's page content as the pager calls it: scope, page index, composer, flags. */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { invoke(scope as PagerScope, page as Int) }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer as Composer, 1)
        return Unit
    }

    @Composable
    fun invoke(scope: PagerScope, page: Int) {
        // A page index past the end of the list, for example while the list shrinks, renders
        // nothing instead of throwing.
        val character = characters.value.getOrNull(page) ?: return
        // The whole MutableState is provided, not its value, so readers below see later flag
        // changes.
        CompositionLocalProvider(LocalPagingStopFlags provides pagingStopFlags) {
            CharacterItemContent(character, blurScale, onPageChanged, mediaSource, viewModel)
        }
    }
}
