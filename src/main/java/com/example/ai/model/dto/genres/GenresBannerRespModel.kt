/*
 * Holds banner entries, each linking image and activity URLs to a botId, plus class entries; both
 * lists default to empty.
 */
package com.example.ai.model.dto.genres

data class GenresBannerRespModel(
    val banner: List<GenresBannerModel> = emptyList(),
    val classData: List<GenresClassModel> = emptyList(),
) {
    data class GenresBannerModel(
        val imgUrl: String = "",
        val activityUrl: String = "",
        val botId: String
    )

    data class GenresClassModel(
        val classId: String,
        val className: String,
        val isRandom: Boolean = false
    )
}
