/*
 * Applies one loaded GenresBannerRespModel to LoadMoreViewModel's lists and clears its loading
 * flag.
 */
package app.chat

import com.example.ai.model.dto.genres.GenresBannerRespModel

/**
 * Result step of the genre reload (ChatLoader): the loaded banners and genre classes are added to
 * the view model, as its first load does, and the loading flag is cleared.
 */
internal class ChatLoadResult(
    private val owner: LoadMoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * value must be a GenresBannerRespModel; banners and classes are appended, not replaced, so
     * entries already in the lists stay ahead of the new ones.
     */
    override suspend fun invoke(value: Any?) {
        val result = value as GenresBannerRespModel
        owner.isLoadingState.value = false
        owner.banners.addAll(result.banner)
        owner.genreClasses.addAll(result.classData)
    }
}
