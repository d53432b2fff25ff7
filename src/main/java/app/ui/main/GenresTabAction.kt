/*
 * Gives the footer a genre class's load state: the stored endReached entry, or a new IdleState(1)
 * when the class has none.
 */
package app.ui.main

import app.chat.IdleState
import app.chat.LoadMoreViewModel
import com.example.ai.model.dto.genres.GenresBannerRespModel

/**
 * Load state of a genre tab's list (kind 1): what endReached holds for the class, or idle at the
 * first page when nothing is recorded.
 */
class GenresTabAction(
    private val kind: Int,
    private val viewModel: LoadMoreViewModel,
    private val tab: GenresBannerRespModel.GenresClassModel,
) : () -> Any? {
    override fun invoke(): Any? = viewModel.endReached[tab.classId] ?: IdleState(1)
}
